/*
 * One fish scale item per colour, stacking to 64 and registered as "FishScale" plus the colour
 * name, such as FishScaleRed. Each colour keeps red, green and blue values from 0 to 1.
 */
package org.prisalia.fancyfish.item;

import org.prisalia.fancyfish.creativetab.ModCreativeTabs;

public class FishScaleItem extends ModItem {

	public enum Colour {
		Red(350),
		Orange(30),
		Yellow(55),
		Green(100),
		Blue(220),
		Indigo(260),
		Violet(290),
		Black(0.1f),
		White(1.0f),
		Silver(0.5f);

		public final float red;
		public final float green;
		public final float blue;

		/**
		 * Converts a hue at full saturation and brightness to RGB, with x as the middle component.
		 * Orange (30): 30/60 = 0.5, x = 1 - |0.5 - 1| = 0.5, giving (1, 0.5, 0). Red (350): x = 1
		 * - |1.833 - 1| ≈ 0.167, giving (1, 0, 0.167).
		 */
		Colour(int hue) {
			hue %= 360;
			float x = 1.0f - Math.abs((hue / 60.0f) % 2.0f - 1.0f);
			if (hue < 60) {
				red = 1.0f;
				green = x;
				blue = 0f;
			} else if (hue < 120) {
				red = x;
				green = 1.0f;
				blue = 0f;
			} else if (hue < 180) {
				red = 0f;
				green = 1.0f;
				blue = x;
			} else if (hue < 240) {
				red = 0f;
				green = x;
				blue = 1.0f;
			} else if (hue < 300) {
				red = x;
				green = 0f;
				blue = 1.0f;
			} else {
				red = 1.0f;
				green = 0f;
				blue = x;
			}
		}

		/**
		 * Float arguments pick this constructor, which gives a grey clamped to 0..1.
		 */
		Colour(float intensity) {
			intensity = Math.max(0.0f, Math.min(1.0f, intensity));
			blue = green = red = intensity;
		}
	}

	private Colour colour;

	public FishScaleItem(Colour colour) {
		super(makeId(colour), 64, ModCreativeTabs.FancyFishTab);
		this.colour = colour;
	}

	public Colour getColour() {
		return colour;
	}

	public static String makeId(Colour colour) {
		return "FishScale" + colour;
	}
}
