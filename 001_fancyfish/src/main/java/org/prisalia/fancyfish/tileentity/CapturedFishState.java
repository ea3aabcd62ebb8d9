/*
 * Simulates one fish swimming inside a box in block-local coordinates, with x and z in 0.25 to
 * 0.75 and y in 0.25 to 0.7. The start and each target are drawn at random from the same box.
 * update steers toward the target and picks a new one on arrival. getYaw and getPitch turn the
 * velocity into angles in degrees.
 */
package org.prisalia.fancyfish.tileentity;

import java.util.Random;

public class CapturedFishState {
	
	public double posX, posY, posZ;
	public double velX, velY, velZ;
	public double targetX, targetY, targetZ;

	private Random random = new Random();
	
	private static final double MAX_ACCEL = 0.01;
	private static final double MAX_SPEED = 0.02;
	private static final double RAD_TO_DEG = 180.0 / Math.PI;
	
	public CapturedFishState(
	) {
		posX = 0.25 + random.nextDouble() * 0.5;
		posY = 0.25 + random.nextDouble() * 0.45;
		posZ = 0.25 + random.nextDouble() * 0.5;
		setNewTarget();
	}
	
	/**
	 * Acceleration is twice the offset to the target, and velocity is updated before position. For
	 * example, with an x offset of 0.4 and a deltaTime of 0.05, velX grows by 0.04. Only position
	 * is clamped, so velocity keeps building against a wall.
	 */
	public void update(
		double deltaTime
	) {
		double deltaX = targetX - posX;
		double deltaY = targetY - posY;
		double deltaZ = targetZ - posZ;
		double delta = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
		
		// Within 0.3 of the target a new one is drawn, but this step still steers toward the old
		// offset.
		if (delta < 0.3) {
			setNewTarget();
		}
		
		double accX = deltaX * 2.0;
		double accY = deltaY * 2.0;
		double accZ = deltaZ * 2.0;
		
		velX += accX * deltaTime;
		velY += accY * deltaTime;
		velZ += accZ * deltaTime;
		
		posX += velX * deltaTime;
		posY += velY * deltaTime;
		posZ += velZ * deltaTime;
		
		posX = clamp(posX, 0.25, 0.75);
		posY = clamp(posY, 0.25, 0.7);
		posZ = clamp(posZ, 0.25, 0.75);
	}
	
	public double getYaw(
	) {
		// A velocity purely along +z gives 0 degrees, and one purely along +x gives 90.
		return Math.atan2(velX, velZ) * RAD_TO_DEG;
	}
	
	public double getPitch(
	) {
		double xzSpeed = Math.sqrt(velX * velX + velZ * velZ);
		return Math.atan2(velY, xzSpeed) * RAD_TO_DEG;
	}
	
	private void setNewTarget(
	) {
		targetX = 0.25 + random.nextDouble() * 0.5;
		targetY = 0.25 + random.nextDouble() * 0.45;
		targetZ = 0.25 + random.nextDouble() * 0.5;
	}
	
	private double clamp(
		double value,
		double min,
		double max
	) {
		value = Math.max(min, value);
		value = Math.min(max, value);
		return value;
	}
}
