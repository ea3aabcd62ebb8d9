/*
 * Registers the mod's blocks with the game registry. On the client, it also binds each block's
 * item form to an inventory model. preInit sets the shared logger and registers every block into
 * modBlocks, and init later reads that list. preInit must therefore run first, or init would log
 * through an unset logger and find no blocks. On the server, init only logs.
 */
package org.prisalia.fancyfish.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModBlocks
//
{
    public static final ModBlock FishTank = new FishTankBlock();
    
    // -----------------------------------------------------------------------
    public static void preInit( Side side )
    {
        logger = FancyFishMod.getLogger();
        logger.info( "Pre-initialasing blocks..." );
        
        defineBlocks();       
    }
    
    // -----------------------------------------------------------------------
    public static void init( Side side )
    {
        logger.info( "Inititalising blocks..." );
        
        // Model binding uses client-only classes such as Minecraft, so the server stops after
        // logging.
        if ( side == Side.CLIENT )
            defineBlockItemRenderers();
    }
    
    // -----------------------------------------------------------------------
    private static void defineBlocks()
    {
        logger.info( "Defining blocks..." );
        
        defineBlock( FishTank );
    }

    // -----------------------------------------------------------------------
    private static void defineBlock( ModBlock modBlock )
    {
        String id = modBlock.getId();
        logger.info( "Defining block " + id + "..." );
        GameRegistry.registerBlock( modBlock, id );
        // Recording the block is what lets defineBlockItemRenderers reach it; a block registered
        // without this line gets no inventory model.
        modBlocks.add( modBlock );
    }
    
    // -----------------------------------------------------------------------
    private static void defineBlockItemRenderers()
    {
        logger.info( "Registering block item renderers..." );
        
        RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
        ItemModelMesher itemModelMesher = renderItem.func_175037_a();
        
        String locationPrefix = "FancyFish:";
        
        // Mod blocks
        for ( ModBlock modBlock : modBlocks )
        {
            String blockId = modBlock.getId();
            logger.info( "Registering block item renderer for " + blockId + "..." );
            // Binds metadata 0 to the inventory variant at FancyFish: followed by the id, so an id
            // of FishTank would give FancyFish:FishTank.
            itemModelMesher.func_178086_a( Item.func_150898_a( modBlock ), 0, new ModelResourceLocation( locationPrefix + blockId, "inventory" ) );
        }
    }

    /**
     * Filled only by defineBlock during preInit and read only during init.
     */
    private static List<ModBlock> modBlocks = new ArrayList<ModBlock>();
    
    private static ModLogger logger;
}
