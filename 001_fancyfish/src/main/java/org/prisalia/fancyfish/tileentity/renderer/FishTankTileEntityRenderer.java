/*
 * Draws each live fish held in a fish tank block entity, one model per qualifying slot.
 * func_180535_a casts the entity and hands it to renderFishTankTileEntity, which walks the slots
 * and skips empty slots and items that are not LiveFishItem. For each fish it places, textures,
 * rotates and draws the one shared capturedFishModel. The slot index is reused as the index into
 * getCapturedFishStates, so that array has to cover every slot holding a fish. Each fish's calls
 * sit between its own func_179094_E and func_179121_F.
 */
package org.prisalia.fancyfish.tileentity.renderer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.prisalia.fancyfish.item.LiveFishItem;
import org.prisalia.fancyfish.tileentity.CapturedFishState;
import org.prisalia.fancyfish.tileentity.FishTankTileEntity;
import org.prisalia.fancyfish.tileentity.model.CapturedFishModel;

@SideOnly(Side.CLIENT)
public class FishTankTileEntityRenderer extends TileEntitySpecialRenderer {
	
	private void renderFishTankTileEntity(FishTankTileEntity fishTankTileEntity, double x, double y, double z,
            float partialTicks, int destroyStage) {
		int slotCount = fishTankTileEntity.func_70302_i_();
		CapturedFishState[] capturedFishStates = fishTankTileEntity.getCapturedFishStates();
		for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
			// get the item in the ItemStack in the slot
			ItemStack itemStack = fishTankTileEntity.func_70301_a(slotIndex);
			if (itemStack == null)
				continue;
			
			// is it a live fish?
			Item item = itemStack.func_77973_b();
			if (!(item instanceof LiveFishItem))
				continue;
			
			// get the state of the live fish
			CapturedFishState capturedFishState = capturedFishStates[slotIndex];

			LiveFishItem liveFishItem = (LiveFishItem)item;
            GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x + capturedFishState.posX, y + capturedFishState.posY,
					z + capturedFishState.posZ);
			GlStateManager.func_179139_a(0.5, -0.5, 0.5);
			
            // Required parameters for Model class:
            float time = 0.0F;
            float limbSwingDistance = 0.0F;
            float ageInTicks = 0.0F;
            float headYRotation = 0.0F;
            float headXRotation = 0.0F;
            float scale = 0.0625F;
            
			// replace drops every "Live" in the id, not only a leading one: an id of LiveTrout
			// gives FancyFish:textures/entity/fish/Trout.png.
			ResourceLocation fishTexture = new ResourceLocation(
					"FancyFish:textures/entity/fish/" + liveFishItem.getId().replace("Live", "") + ".png");
            this.func_147499_a(fishTexture);

            GlStateManager.func_179089_o();
            
	        // Yaw about the y axis is applied before pitch about the x axis, and both angles are
	        // negated; swapping the two calls gives a different orientation, since rotations do
	        // not commute.
	        GlStateManager.func_179114_b(-(float)capturedFishState.getYaw(), 0f, 1f, 0f);
	        GlStateManager.func_179114_b(-(float)capturedFishState.getPitch(), 1f, 0f, 0f);

            // With a null entity and every animation input at zero, each fish is drawn in the same
            // fixed pose; 0.0625 is 1/16.
            capturedFishModel.func_78088_a( null, time, limbSwingDistance, ageInTicks, headYRotation, headXRotation,
					scale);
            
            GlStateManager.func_179121_F();
        }
	}
	
	/**
	 * A single model instance serves every tank this renderer draws.
	 */
	private CapturedFishModel capturedFishModel = new CapturedFishModel();

	@Override
    public void func_180535_a(TileEntity tileEntity, double x, double y, double z,
			float partialTicks, int destroyStage) {
		// The cast throws ClassCastException if this renderer is bound to any block entity other
		// than FishTankTileEntity.
		renderFishTankTileEntity((FishTankTileEntity)tileEntity, x, y, z, partialTicks, destroyStage);
	}
}
