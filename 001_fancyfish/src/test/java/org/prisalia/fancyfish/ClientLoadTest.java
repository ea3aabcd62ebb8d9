/*
 * Loads the mod once as a client and checks what only a client registers: the two tile entity
 * renderers, one FishRenderer for each of the nine fish entity classes, an inventory model for
 * every item and for the Kelp block's item, and the gui factory. The block and item counts are the
 * same ones ServerLoadTest expects, so the client adds nothing to those registries.
 */
package org.prisalia.fancyfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.prisalia.fancyfish.configuration.ModGuiFactory;
import org.prisalia.fancyfish.entity.renderer.FishRenderer;
import org.prisalia.fancyfish.tileentity.FishTankTileEntity;
import org.prisalia.fancyfish.tileentity.TeleportTileEntity;
import org.prisalia.fancyfish.tileentity.renderer.FishTankTileEntityRenderer;
import org.prisalia.fancyfish.tileentity.renderer.TeleportTileEntityRenderer;

import standin.Launcher;

/** J1 on the client: the same registrations plus renderers, inventory models and the gui factory. */
public class ClientLoadTest {

    @BeforeClass
    public static void load() throws Exception {
        TestHost.load(Side.CLIENT);
    }

    @Test
    public void registersRenderersAndModels() {
        assertEquals(5, GameRegistry.getBlocks().size());
        assertEquals(40, GameRegistry.getItems().size());

        assertTrue(ClientRegistry.getSpecialRenderers().get(FishTankTileEntity.class) instanceof FishTankTileEntityRenderer);
        assertTrue(ClientRegistry.getSpecialRenderers().get(TeleportTileEntity.class) instanceof TeleportTileEntityRenderer);

        Map<Class<? extends Entity>, Render<?>> renderers = RenderingRegistry.getEntityRenderers();
        assertEquals(9, renderers.size());
        // Nine renderer values that still number nine in a set show that the nine entity classes
        // got nine distinct renderers, not one shared instance.
        HashSet<Render<?>> distinct = new HashSet<Render<?>>(renderers.values());
        assertEquals(9, distinct.size());
        for (Render<?> renderer : distinct) {
            assertTrue(renderer instanceof FishRenderer);
        }

        Map<Item, Map<Integer, ModelResourceLocation>> models =
                Minecraft.func_71410_x().func_175599_af().func_175037_a().getLocations();
        // 45 entries covers the 40 registered items plus five more, one of which, the Kelp block's
        // item, is checked below.
        assertEquals(45, models.size());
        for (Map.Entry<String, Item> item : GameRegistry.getItems().entrySet()) {
            // Registry keys carry the lowercase "fancyfish:" prefix and model locations carry
            // "FancyFish:", so only the rest of the key is kept. For example, "fancyfish:Kelp"
            // becomes the location "FancyFish:Kelp" with the "inventory" variant.
            String id = item.getKey().substring("fancyfish:".length());
            // Only metadata 0 is checked for each item.
            assertEquals(new ModelResourceLocation("FancyFish:" + id, "inventory"), models.get(item.getValue()).get(0));
        }
        assertEquals(new ModelResourceLocation("FancyFish:Kelp", "inventory"),
                models.get(Item.func_150898_a(GameRegistry.getBlocks().get("fancyfish:Kelp"))).get(0));

        // The factory is set only by a client load; ServerLoadTest expects it to be null.
        assertTrue(Launcher.guiFactory instanceof ModGuiFactory);
    }
}
