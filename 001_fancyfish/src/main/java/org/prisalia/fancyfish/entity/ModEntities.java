/*
 * Registers the fish entity classes with Forge, gives each a spawn egg and natural spawns, and on
 * the client attaches a FishRenderer to each. Per-class settings are read by reflection from the
 * public static fields ID, PRIMARY_EGG_COLOUR and SECONDARY_EGG_COLOUR. A class missing any of
 * these is logged and skipped. preInit sets the logger and fills modFishEntityClasses with the
 * classes that registered fully, and init walks that list, so init must follow preInit. Entity
 * indices come from one counter shared by all registrations.
 */
package org.prisalia.fancyfish.entity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.prisalia.fancyfish.FancyFishMod;
import org.prisalia.fancyfish.entity.fish.BlennyEntity;
import org.prisalia.fancyfish.entity.fish.ClownFishEntity;
import org.prisalia.fancyfish.entity.fish.DamselFishEntity;
import org.prisalia.fancyfish.entity.fish.FishEntity;
import org.prisalia.fancyfish.entity.fish.MoonFishEntity;
import org.prisalia.fancyfish.entity.fish.MoorishIdolEntity;
import org.prisalia.fancyfish.entity.fish.PufferFishEntity;
import org.prisalia.fancyfish.entity.fish.RegalTangEntity;
import org.prisalia.fancyfish.entity.fish.RoyalGrammaEntity;
import org.prisalia.fancyfish.entity.fish.YellowTangEntity;
import org.prisalia.fancyfish.entity.model.FishModel;
import org.prisalia.fancyfish.entity.renderer.FishRenderer;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModEntities
//
{
    // -----------------------------------------------------------------------
    public static void preInit( Side side )
    {
        logger = FancyFishMod.getLogger();
        logger.info( "Pre-initialasing entities..." );
              
        registerEntities();
    }
    
    // -----------------------------------------------------------------------
    public static void init( Side side )
    {
        logger.info( "Inititalising entities..." );

        // Renderers need the client's RenderManager, so the server side stops after logging.
        if ( side == Side.CLIENT )
            registerEntityRenderers();
    }
    
    // -----------------------------------------------------------------------
    private static void registerEntities()
    {
        logger.info( "Registering entities..." );

        // Call order fixes the entity indices: if every class succeeds, ClownFish gets 0 and
        // MoonFish gets 8. A class that fails takes no index, which shifts every later class down
        // by one.
        registerFishEntity( ClownFishEntity.class );
        registerFishEntity( RegalTangEntity.class );
        registerFishEntity( MoorishIdolEntity.class );
        registerFishEntity( RoyalGrammaEntity.class );
        registerFishEntity( PufferFishEntity.class );
        registerFishEntity( YellowTangEntity.class );
        registerFishEntity( DamselFishEntity.class );
        registerFishEntity( BlennyEntity.class );
        registerFishEntity( MoonFishEntity.class );
    }
    
    // -----------------------------------------------------------------------
    private static void registerEntityRenderers()
    {
        logger.info( "Registering entity renderers..." );
          
        // Kept in a static field so each registerFishEntityRenderer call hands the same
        // RenderManager to its FishRenderer.
        renderManager = Minecraft.func_71410_x().func_175598_ae();
        
        // Only classes that passed registerFishEntity are in this list, so a skipped class gets no
        // renderer either.
        for ( Class<? extends FishEntity> fishEntityClass : modFishEntityClasses )
            registerFishEntityRenderer( fishEntityClass );
    }
    
    // -----------------------------------------------------------------------
    private static void registerFishEntityRenderer( Class<? extends FishEntity> fishEntityClass )
    {
        // The species comes from the class name, so ClownFishEntity becomes ClownFish. The result
        // must match a FishEntity.Species constant exactly, or valueOf throws
        // IllegalArgumentException. replace removes every occurrence of Entity, not only a
        // trailing one.
        String speciesName = fishEntityClass.getSimpleName().replace( "Entity", "" );
        FishEntity.Species species = FishEntity.Species.valueOf( speciesName );
        logger.info( "Registering entity renderer for " + species + "..." );
        
        // Each renderer gets its own new FishModel; the species argument is what sets renderers
        // apart.
        RenderingRegistry.registerEntityRenderingHandler( fishEntityClass, new FishRenderer( renderManager, new FishModel(), species ) );
    }
    
    // -----------------------------------------------------------------------
    private static void registerFishEntity( Class<? extends FishEntity> fishEntityClass )
    {   
        // Extract the relevant fields from the provided fish entity class
        
        String fishEntityId = (String)getStaticFieldValue( fishEntityClass, "ID", String.class );
        // getStaticFieldValue has already logged the reason for a null, and this names the class
        // being abandoned. Returning before getNextEntityIndex keeps a failed class from consuming
        // an index.
        if ( fishEntityId == null )
        {
            logger.error( "Unable to register fish entity class " + fishEntityClass.getName() );
            return;
        }
        
        Object primaryEggColourObject = getStaticFieldValue( fishEntityClass, "PRIMARY_EGG_COLOUR", Integer.class );
        if ( primaryEggColourObject == null )
        {
            logger.error( "Unable to register fish entity class " + fishEntityClass.getName() );
            return;
        }
        
        Object secondaryEggColourObject = getStaticFieldValue( fishEntityClass, "SECONDARY_EGG_COLOUR", Integer.class );
        if ( secondaryEggColourObject == null )
        {
            logger.error( "Unable to register fish entity class " + fishEntityClass.getName() );
            return;
        }
        
        // These casts cannot fail, because getStaticFieldValue returns a value only when its class
        // is exactly Integer.
        int primaryEggColour = (Integer)primaryEggColourObject;
        int secondaryEggColour = (Integer)secondaryEggColourObject;
        
        // Register the fish entity
        
        int entityIndex = getNextEntityIndex();
        
        logger.info( "Registering fish entity " + fishEntityId + "..." );
        logger.debug( "Registering fish entity class " + fishEntityId + " with entity index " + entityIndex + "..." );
        // Forge arguments: tracking range 80, update frequency 3, and velocity updates sent to
        // clients.
        EntityRegistry.registerModEntity( fishEntityClass, fishEntityId, entityIndex, FancyFishMod.instance, 80, 3, true );
        
        // Colours appear in hex, e.g. 16744448 is logged as #ff8000.
        logger.debug( "Registering fish entity spawn egg for " + fishEntityId + " with colours #" + Integer.toHexString( primaryEggColour ) + ", #" + Integer.toHexString(secondaryEggColour) + "..." );
        EntityRegistry.registerEgg( fishEntityClass, primaryEggColour, secondaryEggColour );
        
        logger.debug( "Enabling spawn capability for fish entity " + fishEntityId + " in water biomes..." );
        // Spawn weight 50, group size 4 to 1024, as a water creature, in the four biomes passed
        // after the creature type.
        EntityRegistry.addSpawn( fishEntityClass, 50, 4, 1024, EnumCreatureType.WATER_CREATURE, BiomeGenBase.field_76771_b, 
                BiomeGenBase.field_76787_r, BiomeGenBase.field_150575_M, BiomeGenBase.field_76781_i  );
        
        // Added last, so only classes that reached this point get renderers in init.
        modFishEntityClasses.add( fishEntityClass );
    }
    
    // -----------------------------------------------------------------------
    private static int getNextEntityIndex()
    // Provides the next available unique entity index. Presently the index is allocated by simply incrementing a counter
    {
        // Post-increment hands out the current value and then advances, so the first call yields 0
        // and the second 1.
        return nextEntityIndex++;
    }
    
    // -----------------------------------------------------------------------
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static Object getStaticFieldValue( Class klass, String fieldName, Class expectedType )
    // Attempts to extact a member from a static field and return it as an object of the expected type. Should the field
    // not exist or the value provided not matter the expected type a null is returned
    {
        // Extract reference to field
        
        Field staticField = null;
        Object value;
        
        try
        {
            // getField sees only public fields, inherited ones included; a non-public or absent
            // field throws and the lookup ends in null.
            staticField = klass.getField( fieldName );
        }
        catch ( Exception exception )
        {
            logger.error( "Unable to extract static field " + fieldName + " from class " + klass.getTypeName() + ". Reason: " + exception.getMessage() );
            return null;
        }
        
        // Extract static field value
        
        try
        {
            // A null instance reads the field statically; any exception here is logged and becomes
            // null.
            value = staticField.get( null );
        }
        catch ( Exception exception )
        {
            logger.error( "Unable to extract value of static field " + fieldName + " from class " + klass.getTypeName() + ". Reason: " + exception.getMessage() );
            return null;
        }
        
        // Ensure field value is of the expected type
        
        if ( value.getClass() != expectedType )
        {
            // Reached when the runtime class is not exactly expectedType, so a subclass, or a Long
            // where Integer is wanted, is rejected as well.
            logger.error( "The field " + fieldName + " of class " + klass.getTypeName() + " is not of the expected type " + expectedType.getTypeName() );
            return null;
        }
        
        return value;
    }
    
    /**
     * Filled by registerFishEntity during preInit and read by registerEntityRenderers during init.
     */
    private static List<Class<? extends FishEntity>> modFishEntityClasses = new ArrayList<Class<? extends FishEntity>>();
    private static ModLogger logger;
    private static RenderManager renderManager;
    /**
     * Counter behind getNextEntityIndex, starting at 0.
     */
    private static int nextEntityIndex = 0;
}
