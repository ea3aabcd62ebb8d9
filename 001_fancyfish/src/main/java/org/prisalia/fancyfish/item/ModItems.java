/*
 * Creates every item of the mod as a public static constant. preInit registers them with the game
 * registry, and on the client init binds each one to an inventory model. Registration sorts items
 * into three lists by kind: plain, armour and sword. init walks the lists in that order, so
 * preInit must run first. Two reflection helpers convert between the captured and live form of a
 * fish. They rewrite the item id and read the public field of that name, which ties each fish
 * item's id to its field name here.
 */
package org.prisalia.fancyfish.item;

import java.lang.reflect.Field;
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
import org.prisalia.fancyfish.entity.fish.BlennyEntity;
import org.prisalia.fancyfish.entity.fish.ClownFishEntity;
import org.prisalia.fancyfish.entity.fish.DamselFishEntity;
import org.prisalia.fancyfish.entity.fish.MoonFishEntity;
import org.prisalia.fancyfish.entity.fish.MoorishIdolEntity;
import org.prisalia.fancyfish.entity.fish.PufferFishEntity;
import org.prisalia.fancyfish.entity.fish.RegalTangEntity;
import org.prisalia.fancyfish.entity.fish.RoyalGrammaEntity;
import org.prisalia.fancyfish.entity.fish.YellowTangEntity;
import org.prisalia.fancyfish.item.captured.CapturedBlennyItem;
import org.prisalia.fancyfish.item.captured.CapturedClownFishItem;
import org.prisalia.fancyfish.item.captured.CapturedDamselFishItem;
import org.prisalia.fancyfish.item.captured.CapturedFishItem;
import org.prisalia.fancyfish.item.captured.CapturedMoonFishItem;
import org.prisalia.fancyfish.item.captured.CapturedMoorishIdolItem;
import org.prisalia.fancyfish.item.captured.CapturedPufferFishItem;
import org.prisalia.fancyfish.item.captured.CapturedRegalTangItem;
import org.prisalia.fancyfish.item.captured.CapturedRoyalGrammaItem;
import org.prisalia.fancyfish.item.captured.CapturedYellowTangItem;
import org.prisalia.fancyfish.item.combat.FishScaleArmorItem;
import org.prisalia.fancyfish.item.combat.FishScaleSwordItem;
import org.prisalia.fancyfish.item.combat.ModItemArmor;
import org.prisalia.fancyfish.item.combat.ModItemSword;
import org.prisalia.fancyfish.item.live.LiveFishItem;
import org.prisalia.fancyfish.logger.ModLogger;

public class ModItems
//
{
    /**
     * Field names matter: the reflection helpers look constants up by name. Each Captured field
     * needs a Live counterpart whose name differs only in that prefix.
     */
    public static final ModItem Netting = new NettingItem();
    public static final ModItem FishingNet = new FishingNetItem();
    public static final ModItem FishBowl = new FishBowlItem();
    public static final ModItem FishFood = new FishFoodItem();
    /**
     * Declared as FishScaleItem for their colour, but passed to defineItem, so they register and
     * render like plain items.
     */
    public static final FishScaleItem RedFishScale = new FishScaleItem( FishScaleItem.Colour.Red );
    public static final FishScaleItem OrangeFishScale = new FishScaleItem( FishScaleItem.Colour.Orange );
    public static final FishScaleItem YellowFishScale = new FishScaleItem( FishScaleItem.Colour.Yellow );
    public static final FishScaleItem GreenFishScale = new FishScaleItem( FishScaleItem.Colour.Green );
    public static final FishScaleItem BlueFishScale = new FishScaleItem( FishScaleItem.Colour.Blue );
    public static final FishScaleItem IndigoFishScale = new FishScaleItem( FishScaleItem.Colour.Indigo );
    public static final FishScaleItem VioletFishScale = new FishScaleItem( FishScaleItem.Colour.Violet );
    public static final FishScaleItem BlackFishScale = new FishScaleItem( FishScaleItem.Colour.Black );
    public static final FishScaleItem WhiteFishScale = new FishScaleItem( FishScaleItem.Colour.White );
    public static final FishScaleItem SilverFishScale = new FishScaleItem( FishScaleItem.Colour.Silver );
    /**
     * Each captured fish has its own item class, while the live fish share LiveFishItem and differ
     * only by name and entity class.
     */
    public static final ModItem CapturedClownFish = new CapturedClownFishItem();
    public static final ModItem CapturedRegalTang = new CapturedRegalTangItem();
    public static final ModItem CapturedMoorishIdol = new CapturedMoorishIdolItem();
    public static final ModItem CapturedRoyalGramma = new CapturedRoyalGrammaItem();
    public static final ModItem CapturedPufferFish = new CapturedPufferFishItem();
    public static final ModItem CapturedYellowTang = new CapturedYellowTangItem();
    public static final ModItem CapturedDamselFish = new CapturedDamselFishItem();
    public static final ModItem CapturedBlenny = new CapturedBlennyItem();
    public static final ModItem CapturedMoonFish = new CapturedMoonFishItem();
    public static final ModItem LiveClownFish = new LiveFishItem( "LiveClownFish", ClownFishEntity.class );
    public static final ModItem LiveRegalTang = new LiveFishItem( "LiveRegalTang", RegalTangEntity.class );
    public static final ModItem LiveMoorishIdol = new LiveFishItem( "LiveMoorishIdol", MoorishIdolEntity.class );
    public static final ModItem LiveRoyalGramma = new LiveFishItem( "LiveRoyalGramma", RoyalGrammaEntity.class );
    public static final ModItem LivePufferFish = new LiveFishItem( "LivePufferFish", PufferFishEntity.class );
    public static final ModItem LiveYellowTang = new LiveFishItem( "LiveYellowTang", YellowTangEntity.class );
    public static final ModItem LiveDamselFish = new LiveFishItem( "LiveDamselFish", DamselFishEntity.class );
    public static final ModItem LiveBlenny = new LiveFishItem( "LiveBlenny", BlennyEntity.class );
    public static final ModItem LiveMoonFish = new LiveFishItem( "LiveMoonFish", MoonFishEntity.class );
    public static final ModItemArmor FishScaleHelmet = new FishScaleArmorItem( "FishScaleHelmet", 1, 0 );
    public static final ModItemArmor FishScaleChestPlate = new FishScaleArmorItem( "FishScaleChestPlate", 1, 1 );
    public static final ModItemArmor FishScaleLeggings = new FishScaleArmorItem( "FishScaleLeggings", 2, 2 );
    public static final ModItemArmor FishScaleBoots = new FishScaleArmorItem( "FishScaleBoots", 1, 3 );
    public static final ModItemSword FishScaleSword = new FishScaleSwordItem(); 
    
    // -----------------------------------------------------------------------
    public static void preInit( Side side )
    {
        // Stores the logger that init and the define and render methods log through, so none of
        // them may run before preInit.
        logger = FancyFishMod.getLogger();
        logger.info( "Pre-initialasing items..." );
        
        defineItems();       
    }
    
    // -----------------------------------------------------------------------
    public static void init( Side side )
    {
        logger.info( "Inititalising items..." );
        
        // Model binding uses client-only classes, so the server stops after logging.
        if ( side == Side.CLIENT )
            registerItemRenderers();
    }
    
    // -----------------------------------------------------------------------
    public static LiveFishItem getLiveFromCaptured( CapturedFishItem capturedFishItem )
    {
        // For example, an id of CapturedClownFish becomes LiveClownFish, the name of the field
        // read below. replace rewrites every occurrence of Captured in the id.
        String liveFishFieldName = capturedFishItem.getId().replace( "Captured", "Live" );
        try
        {
            Field field = ModItems.class.getField( liveFishFieldName );
            // get(null) reads the static field. The field is declared as ModItem, so the cast to
            // LiveFishItem can throw; that, like a missing field, is caught and returned as null.
            // Callers must handle null.
            return (LiveFishItem)field.get( null );
        }
        catch ( Exception eception )
        {
            return null;
        }
    }
    
    // -----------------------------------------------------------------------
    public static CapturedFishItem getCapturedFromLive( LiveFishItem liveFishItem )
    {
        // Mirror of getLiveFromCaptured: LiveBlenny becomes CapturedBlenny, and any other Live in
        // the id is rewritten too.
        String capturedFishFieldName = liveFishItem.getId().replace( "Live", "Captured" );
        try
        {
            Field field = ModItems.class.getField( capturedFishFieldName );
            // A missing field, or a value that is not a CapturedFishItem, ends in null rather than
            // an exception.
            return (CapturedFishItem)field.get( null );
        }
        catch ( Exception eception )
        {
            return null;
        }
    }
    
    // -----------------------------------------------------------------------
    private static void defineItems()
    {
        logger = FancyFishMod.getLogger();
        logger.info( "Defining items..." );

        // modItems fills in the order of these calls, and that order is the order in which
        // registerItemRenderers binds models.
        defineItem( Netting );
        defineItem( FishingNet );
        defineItem( FishBowl );
        defineItem( FishFood );
        defineItem( RedFishScale );
        defineItem( OrangeFishScale );
        defineItem( YellowFishScale );
        defineItem( GreenFishScale );
        defineItem( BlueFishScale );
        defineItem( IndigoFishScale );
        defineItem( VioletFishScale );
        defineItem( BlackFishScale );
        defineItem( WhiteFishScale );
        defineItem( SilverFishScale );
        defineItem( CapturedClownFish );
        defineItem( CapturedRegalTang );
        defineItem( CapturedMoorishIdol );
        defineItem( CapturedRoyalGramma );
        defineItem( CapturedPufferFish );
        defineItem( CapturedYellowTang );
        defineItem( CapturedDamselFish );
        defineItem( CapturedBlenny );
        defineItem( CapturedMoonFish );
        defineItem( LiveClownFish );
        defineItem( LiveRegalTang );
        defineItem( LiveMoorishIdol );
        defineItem( LiveRoyalGramma );
        defineItem( LivePufferFish );
        defineItem( LiveYellowTang );
        defineItem( LiveDamselFish );
        defineItem( LiveBlenny );
        defineItem( LiveMoonFish );
        // Armour and sword constants have their own declared types, ModItemArmor and ModItemSword,
        // so they use dedicated define methods and lists.
        defineArmorItem( FishScaleHelmet ); 
        defineArmorItem( FishScaleChestPlate ); 
        defineArmorItem( FishScaleLeggings ); 
        defineArmorItem( FishScaleBoots ); 
        defineSwordItem( FishScaleSword );
    }
    
    // -----------------------------------------------------------------------
    private static void defineItem( ModItem modItem )
    {
        String id = modItem.getId();
        logger.info( "Defining item " + id + "..." );
        // The id given to GameRegistry is also the model path used in init. Renaming an id changes
        // both the registry name and the model location, and the id must stay in step with the
        // field name.
        GameRegistry.registerItem( modItem, id );
        // Without this the item is registered but never gets an inventory model.
        modItems.add( modItem );
    }
    
    // -----------------------------------------------------------------------
    private static void defineArmorItem( ModItemArmor modItemArmor )
    {
        String id = modItemArmor.getId();
        logger.info( "Defining armor item " + id + "..." );
        GameRegistry.registerItem( modItemArmor, id );
        // Kept apart from modItems; registerItemRenderers walks this list second.
        modItemArmors.add( modItemArmor );
    }
    
    // -----------------------------------------------------------------------
    private static void defineSwordItem( ModItemSword modItemSword )
    {
        String id = modItemSword.getId();
        logger.info( "Defining sword item " + id + "..." );
        GameRegistry.registerItem( modItemSword, id );
        // Walked last by registerItemRenderers.
        modItemSwords.add( modItemSword );
    }
    
    // -----------------------------------------------------------------------
    private static void registerItemRenderers()
    {
        logger.info( "Registering item renderers..." );
        
        // One mesher is fetched and reused for every item in all three lists.
        RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
        ItemModelMesher itemModelMesher = renderItem.func_175037_a();
        
        String locationPrefix = "FancyFish:";
        
        // Plain items first, then armour, then swords, all through the same helper.
        for ( ModItem modItem : modItems )
            registerItemRenderer( renderItem, itemModelMesher, locationPrefix, modItem.getId(), modItem );
        
        for ( ModItemArmor modItemArmor : modItemArmors )
            registerItemRenderer( renderItem, itemModelMesher, locationPrefix, modItemArmor.getId(), modItemArmor );
        
        for ( ModItemSword modItemSword : modItemSwords )
            registerItemRenderer( renderItem, itemModelMesher, locationPrefix, modItemSword.getId(), modItemSword );
    }
    
    // -----------------------------------------------------------------------
    private static void registerItemRenderer( RenderItem renderItem, ItemModelMesher itemModelMesher, String locationPrefix, String itemId, Item item )
    {
        logger.info( "Registering item renderer for " + itemId + "..." );
        // Binds metadata 0 to the inventory variant at FancyFish: followed by the id, so FishFood
        // would give FancyFish:FishFood. No other metadata values are bound here.
        itemModelMesher.func_178086_a( item, 0, new ModelResourceLocation( locationPrefix + itemId, "inventory" ) );
    }

    /**
     * All three lists are filled only during preInit and read only during init.
     */
    private static List<ModItem> modItems = new ArrayList<ModItem>();
    private static List<ModItemArmor> modItemArmors = new ArrayList<ModItemArmor>();
    private static List<ModItemSword> modItemSwords = new ArrayList<ModItemSword>();
    private static ModLogger logger;
}
