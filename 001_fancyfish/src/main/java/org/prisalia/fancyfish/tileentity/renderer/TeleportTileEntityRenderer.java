/*
 * Draws a teleport block's coloured effect from the FishScaleItem in slot 0: a glow model sized by
 * the entity's beam or charge, then a light model. func_180535_a casts and delegates;
 * renderTeleportTileEntity returns early on an empty slot and takes the blend mode and tint from
 * the scale's colour. It also pulses opacity from the wall clock. The state calls come in matched
 * pairs, two func_179094_E with two func_179121_F and func_179123_a with func_179099_b.
 */
package org.prisalia.fancyfish.tileentity.renderer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.prisalia.fancyfish.item.FishScaleItem;
import org.prisalia.fancyfish.item.ModItemRegistry;
import org.prisalia.fancyfish.tileentity.TeleportTileEntity;
import org.prisalia.fancyfish.tileentity.model.TeleportGlowModel;
import org.prisalia.fancyfish.tileentity.model.TeleportLightModel;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TeleportTileEntityRenderer extends TileEntitySpecialRenderer {
	
	@Override
    public void func_180535_a(TileEntity tileEntity, double x, double y, double z,
			float partialTicks, int destroyStage) {
		renderTeleportTileEntity((TeleportTileEntity)tileEntity, x, y, z, partialTicks, destroyStage);
	}
	
	private void renderTeleportTileEntity(TeleportTileEntity teleportTileEntity,
			double x, double y, double z, float partialTicks, int destroyStage) {
		ItemStack itemStack = teleportTileEntity.func_70301_a(0);
		if (itemStack == null)
			return;
		
		// Seconds from the wall clock, so the pulse runs independently of partialTicks and game
		// ticks.
		double time = System.currentTimeMillis() * 0.001;
		
		// The cast requires slot 0 to hold only FishScaleItem stacks.
		FishScaleItem fishScaleItem = (FishScaleItem)itemStack.func_77973_b();
		
        GlStateManager.func_179094_E();
        GlStateManager.func_179123_a();
        // Both models are drawn one block above the block's own origin.
        GlStateManager.func_179137_b(x, y+1, z);
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179147_l();
    	GL11.glEnable(GL11.GL_BLEND);
        // Black uses GL_ONE_MINUS_SRC_ALPHA because additive blending with GL_ONE would add nothing
        // for black.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA,
        		fishScaleItem == ModItemRegistry.BlackFishScale ? GL11.GL_ONE_MINUS_SRC_ALPHA : GL11.GL_ONE);
        GlStateManager.func_179094_E();
        
		float beam = teleportTileEntity.getBeam();
		// With no beam the glow spans 0.01 to 0.99 across the block (0.01 + 0.98 + 0.01 = 1), and
		// its height follows getCharge().
		if (beam == 0) {
			GlStateManager.func_179109_b(0.01f, 0.0f, 0.01f);
			GlStateManager.func_179152_a(0.98f, teleportTileEntity.getCharge(), 0.98f);
		} else {
			float absBeam = Math.abs(beam);
			// Width is 2|beam| for a positive beam and 1 - 2|beam| for a negative one; the offset
			// keeps it centred and the height is 16(1 - width). Example: beam 0.25 gives width
			// 0.5, offset 0.25, height 8; beam -0.1 gives width 0.8, offset 0.1, height 3.2.
			float scale = 2 * absBeam;
			if (beam < 0)
				scale = 1 - scale;
			float scaleOffset = 0.5f * (1 - scale);
			GlStateManager.func_179109_b(scaleOffset, 0.0f, scaleOffset);
			GlStateManager.func_179152_a(scale, 16 * (1 - scale), scale);
		}
		
		FishScaleItem.Colour colour = fishScaleItem.getColour();
		// The sine term repeats every 4 seconds; at charge 1 opacity swings from 0.4 to 1.0.
		float opacity = beam != 0 ? 1f
				: 0.7f * teleportTileEntity.getCharge()
					+ 0.3f * (float)Math.sin(time * Math.PI * 0.5);
		
		GlStateManager.func_179131_c(colour.red, colour.green, colour.blue, opacity);

        // Required parameters for Model class:
        float limbSwingDistance = 0.0F;
        float ageInTicks = 0.0F;
        float headYRotation = 0.0F;
        float headXRotation = 0.0F;
        float scale = 0.0625F;
        
		// render glow
        this.func_147499_a(glowTexture);

        teleportGlowModel.func_78088_a( null, (float)time, limbSwingDistance, ageInTicks, headYRotation,
        		headXRotation,scale);

        // The offset and scale set since the second func_179094_E end here, so the light model
        // keeps only the one-block lift.
        GlStateManager.func_179121_F();

		// render light
        this.func_147499_a(lightTexture);
        teleportLightModel.func_78088_a( null, (float)time, limbSwingDistance, ageInTicks, headYRotation,
        		headXRotation,scale);

        GlStateManager.func_179099_b();
        GlStateManager.func_179121_F();
	}

	/**
	 * Models belong to each renderer instance; both texture locations are shared statics.
	 */
	private TeleportGlowModel teleportGlowModel = new TeleportGlowModel();
	private TeleportLightModel teleportLightModel = new TeleportLightModel();
	
	private static final ResourceLocation glowTexture =
			new ResourceLocation("FancyFish:textures/blocks/TeleportGlow.png");
	
	private static final ResourceLocation lightTexture =
			new ResourceLocation("FancyFish:textures/blocks/TeleportLight.png");
}
