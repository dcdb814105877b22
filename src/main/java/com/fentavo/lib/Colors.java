/*
 * Static color table and helpers for packed Android ARGB ints. The named constants are built with
 * Color.argb when the class loads. IntToFloatVector unpacks a color into a four-float RGBA array.
 * lerpint, lerpUB and LerpColor interpolate linearly, and LerpColor calls lerpint once per RGB
 * channel. Equal and IsColorBlack compare only the low 24 RGB bits and ignore alpha. LerpColor
 * keeps its channels in a static scratch array that every call reuses.
 */
package com.fentavo.lib;

import android.graphics.Color;

/***********************************************************************
 * Predefined colors.
 ***********************************************************************/
public class Colors {
	
	/**
	 * Three distinct integer codes, 0 to 2. They are plain ints, not packed colors, so they must
	 * not be passed to the color helpers below.
	 */
	static public final int W3D_NONE = 0;
	static public final int W3D_RED_BLUE = 1;
	static public final int W3D_GREEN_MAGENTA = 2;
	
	/**
	 * These three use alpha 1 instead of 255, so drawn as-is they are almost fully transparent.
	 * Equal ignores alpha, so Equal(MultiColor, Color.argb(255,4,9,16)) is still true.
	 */
	public static final int MultiColor = Color.argb(1,4,9,16);
	public static final int OneColor = Color.argb(1,8,27,64);
	public static final int Empty = Color.argb(1,3,27,81);
	/**
	 * Fill has the same value as Black and Grey0, so no comparison can tell these three apart.
	 */
	public static final int Fill = Color.argb(255, 0, 0, 0);
	// A.R.G.B. : Alpha, Red, Green, Blue
	public static final int Red = Color.argb(255, 255, 0, 0);
	/**
	 * Each hue has nine shades. Shades 1 to 5 scale the base hue by 0.2, 0.4, 0.6, 0.8 and 1.0,
	 * truncated. Shades 6 to 9 move each channel 0.2, 0.4, 0.6 and 0.8 of the way toward 255.
	 * Shade 5 always equals the unnumbered base.
	 */
	public static final int Red1 = Color.argb(255,  51, 0, 0);
	public static final int Red2 = Color.argb(255, 102, 0, 0);
	public static final int Red3 = Color.argb(255, 153, 0, 0);
	public static final int Red4 = Color.argb(255, 204, 0, 0);
	public static final int Red5 = Color.argb(255, 255, 0, 0);
	public static final int Red6 = Color.argb(255, 255, 51, 51);
	public static final int Red7 = Color.argb(255, 255, 102, 102);
	public static final int Red8 = Color.argb(255, 255, 153, 153);
	public static final int Red9 = Color.argb(255, 255, 204, 204);
	
	public static final int Orange = Color.argb(255, 255, 127, 0);
	/**
	 * Worked example of the shade rule on base (255,127,0): Orange3 is 0.6*127 = 76.2, giving 76.
	 * Orange7 is 127 + 0.4*128 = 178.2, giving 178.
	 */
	public static final int Orange1 = Color.argb(255,  51, 25, 0);
	public static final int Orange2 = Color.argb(255, 102, 51, 0);
	public static final int Orange3 = Color.argb(255, 153, 76, 0);
	public static final int Orange4 = Color.argb(255, 204, 102, 0);
	public static final int Orange5 = Color.argb(255, 255, 127, 0);
	public static final int Orange6 = Color.argb(255, 255, 153, 51);
	public static final int Orange7 = Color.argb(255, 255, 178, 102);
	public static final int Orange8 = Color.argb(255, 255, 204, 153);
	public static final int Orange9 = Color.argb(255, 255, 229, 204);

	
	public static final int Yellow = Color.argb(255, 255, 255, 0);
	public static final int Yellow1 = Color.argb(255,  51, 51, 0);
	public static final int Yellow2 = Color.argb(255, 102, 102, 0);
	public static final int Yellow3 = Color.argb(255, 153, 153, 0);
	public static final int Yellow4 = Color.argb(255, 204, 204, 0);
	public static final int Yellow5 = Color.argb(255, 255, 255, 0);
	public static final int Yellow6 = Color.argb(255, 255, 255, 51);
	public static final int Yellow7 = Color.argb(255, 255, 255, 102);
	public static final int Yellow8 = Color.argb(255, 255, 255, 153);
	public static final int Yellow9 = Color.argb(255, 255, 255, 204);
	
	public static final int Chartreuse = Color.argb(255, 127, 255, 0);
	public static final int Chartreuse1 = Color.argb(255,  25, 51, 0);
	public static final int Chartreuse2 = Color.argb(255, 51, 102, 0);
	public static final int Chartreuse3 = Color.argb(255, 76, 153, 0);
	public static final int Chartreuse4 = Color.argb(255, 102, 204, 0);
	public static final int Chartreuse5 = Color.argb(255, 127, 255, 0);
	public static final int Chartreuse6 = Color.argb(255, 153, 255, 51);
	public static final int Chartreuse7 = Color.argb(255, 178, 255, 102);
	public static final int Chartreuse8 = Color.argb(255, 204, 255, 153);
	public static final int Chartreuse9 = Color.argb(255, 229, 255, 204);
	
	public static final int Green = Color.argb(255, 0, 255, 0);
	public static final int Green1 = Color.argb(255,  0, 51, 0);
	public static final int Green2 = Color.argb(255,  0, 102, 0);
	public static final int Green3 = Color.argb(255,  0, 153, 0);
	public static final int Green4 = Color.argb(255,  0, 204, 0);
	public static final int Green5 = Color.argb(255,  0, 255, 0);
	public static final int Green6 = Color.argb(255,  51, 255, 51);
	public static final int Green7 = Color.argb(255,  102, 255, 102);
	public static final int Green8 = Color.argb(255,  153, 255, 153);
	public static final int Green9 = Color.argb(255,  204, 255, 204);
	
	public static final int SpringGreen = Color.argb(255, 0, 255, 127);
	public static final int SpringGreen1 = Color.argb(255,  0, 51, 25);
	public static final int SpringGreen2 = Color.argb(255,  0, 102, 51);
	public static final int SpringGreen3 = Color.argb(255,  0, 153, 76);
	public static final int SpringGreen4 = Color.argb(255,  0, 204, 102);
	public static final int SpringGreen5 = Color.argb(255,  0, 255, 127);
	public static final int SpringGreen6 = Color.argb(255,  51, 255, 153);
	public static final int SpringGreen7 = Color.argb(255,  102, 255, 178);
	public static final int SpringGreen8 = Color.argb(255,  153, 255, 204);
	public static final int SpringGreen9 = Color.argb(255,  204, 255, 229);
	
	public static final int Cyan = Color.argb(255, 0, 255, 255);
	public static final int Cyan1 = Color.argb(255,  0, 51, 51);
	public static final int Cyan2 = Color.argb(255,  0, 102, 102);
	public static final int Cyan3 = Color.argb(255,  0, 153, 153);
	public static final int Cyan4 = Color.argb(255,  0, 204, 204);
	public static final int Cyan5 = Color.argb(255,  0, 255, 255);
	public static final int Cyan6 = Color.argb(255,  51, 255, 255);
	public static final int Cyan7 = Color.argb(255,  102, 255, 255);
	public static final int Cyan8 = Color.argb(255,  153, 255, 255);
	public static final int Cyan9 = Color.argb(255,  204, 255, 255);
	
	public static final int SkyBlue = Color.argb(255, 0,127,255);
	public static final int SkyBlue1 = Color.argb(255, 0, 25, 51);
	public static final int SkyBlue2 = Color.argb(255, 0, 51, 102);
	public static final int SkyBlue3 = Color.argb(255, 0, 76, 153);
	public static final int SkyBlue4 = Color.argb(255, 0,102,204);
	public static final int SkyBlue5 = Color.argb(255, 0,127,255);
	public static final int SkyBlue6 = Color.argb(255, 51,153,255);
	public static final int SkyBlue7 = Color.argb(255, 102,178,255);
	public static final int SkyBlue8 = Color.argb(255, 153,204,255);
	public static final int SkyBlue9 = Color.argb(255, 204,229,255);
	
	
	public static final int Blue = Color.argb(255, 0, 0, 255);
	public static final int Blue1 = Color.argb(255,  0, 0, 51);
	public static final int Blue2 = Color.argb(255,  0, 0, 102);
	public static final int Blue3 = Color.argb(255,  0, 0, 153);
	public static final int Blue4 = Color.argb(255,  0, 0, 204);
	public static final int Blue5 = Color.argb(255,  0, 0, 255);
	public static final int Blue6 = Color.argb(255,  51, 51, 255);
	public static final int Blue7 = Color.argb(255,  102, 102, 255);
	public static final int Blue8 = Color.argb(255,  153, 153, 255);
	public static final int Blue9 = Color.argb(255,  204, 204, 255);

	
	public static final int Purple = Color.argb(255, 127, 0, 255);
	public static final int Purple1 = Color.argb(255,  25, 0, 51);
	public static final int Purple2 = Color.argb(255, 51, 0, 102);
	public static final int Purple3 = Color.argb(255, 76, 0, 153);
	public static final int Purple4 = Color.argb(255, 102, 0, 204);
	public static final int Purple5 = Color.argb(255, 127, 0, 255);
	public static final int Purple6 = Color.argb(255, 153, 51, 255);
	public static final int Purple7 = Color.argb(255, 178, 102, 255);
	public static final int Purple8 = Color.argb(255, 204, 153, 255);
	public static final int Purple9 = Color.argb(255, 229, 204, 255);
	
	public static final int Magenta = Color.argb(255, 255, 0, 255);
	public static final int Magenta1 = Color.argb(255,  51, 0, 51);
	public static final int Magenta2 = Color.argb(255, 102, 0, 102);
	public static final int Magenta3 = Color.argb(255, 153, 0, 153);
	public static final int Magenta4 = Color.argb(255, 204, 0, 204);
	public static final int Magenta5 = Color.argb(255, 255, 0, 255);
	public static final int Magenta6 = Color.argb(255, 255, 51, 255);
	public static final int Magenta7 = Color.argb(255, 255, 102, 255);
	public static final int Magenta8 = Color.argb(255, 255, 153, 255);
	public static final int Magenta9 = Color.argb(255, 255, 204, 255);
	
	public static final int Pink = Color.argb(255, 255, 0, 127);
	public static final int Pink1 = Color.argb(255,  51, 0, 25);
	public static final int Pink2 = Color.argb(255, 102, 0, 51);
	public static final int Pink3 = Color.argb(255, 153, 0, 76);
	public static final int Pink4 = Color.argb(255, 204, 0, 102);
	public static final int Pink5 = Color.argb(255, 255, 0, 127);
	public static final int Pink6 = Color.argb(255, 255, 51, 153);
	public static final int Pink7 = Color.argb(255, 255, 102, 178);
	public static final int Pink8 = Color.argb(255, 255, 153, 204);
	public static final int Pink9 = Color.argb(255, 255, 204, 229);
	
	public static final int Black = Color.argb(255, 0, 0, 0);
	public static final int White = Color.argb(255, 255, 255, 255);
	public static final int Grey = Color.argb(255, 127, 127, 127);
	/**
	 * GreyN is roughly N*25.5 truncated, so Grey1 is 25, Grey5 is 127 and equals Grey, and Grey10
	 * equals White. The steps differ from the 51-per-step hue shades.
	 */
	public static final int Grey0 = Color.argb(255, 0, 0, 0);
	/**
	 * AlmostBlack differs from Black by one unit per channel, so IsColorBlack returns false for it
	 * while Black, Grey0 and Fill return true.
	 */
	public static final int AlmostBlack = Color.argb(255, 1, 1, 1);
	public static final int DarkGrey = Color.argb(255, 15, 15, 15);
	public static final int Grey1 = Color.argb(255, 25, 25, 25);
	public static final int Grey2 = Color.argb(255, 51, 51, 51);
	public static final int Grey3 = Color.argb(255, 76, 76, 76);
	public static final int Grey4 = Color.argb(255, 102, 102, 102);
	public static final int Grey5 = Color.argb(255, 127, 127, 127);
	public static final int Grey6 = Color.argb(255, 153, 153, 153);
	public static final int Grey7 = Color.argb(255, 178, 178, 178);
	public static final int Grey8 = Color.argb(255, 204, 204, 204);
	public static final int Grey9 = Color.argb(255, 229, 229, 229);
	public static final int Grey10 = Color.argb(255, 255, 255, 255);
		
	/**
	 * Writes the channels in R, G, B, A order, even though the packed int is ARGB. Each channel is
	 * divided by 255 into the range 0 to 1. f needs at least four slots, or an
	 * ArrayIndexOutOfBoundsException is thrown after the earlier slots are written. For example,
	 * Orange gives {1.0, 0.498, 0.0, 1.0}.
	 */
	public static void IntToFloatVector(float f[], int colorI) {
	    f[0] = ((float) Color.red(colorI)) / 255f;
	    f[1] = ((float) Color.green(colorI)) / 255f;
	    f[2] = ((float) Color.blue(colorI)) / 255f;
	    f[3] = ((float) Color.alpha(colorI)) / 255f;
	}
	
	// Interpolates between two bytes read as unsigned values.
	public static byte lerpUB(byte a, byte b, float t) {
		// Adding 256 and masking with 0xff maps a signed byte to 0..255. For example, byte -1
		// becomes 255 and byte 100 stays 100.
		int ua = (a + 256) & 0xff;
		int ub = (b + 256) & 0xff;
		// t is not clamped. The int cast truncates toward zero, and the byte cast wraps the result
		// back to signed. For a=0, b=(byte)-56 (unsigned 200) and t=0.5: 0 + 200*0.5 = 100.
		return (byte) (int) (ua + ((ub - ua) * t));
	}

	/**
	 * Returns a at t=0 and b at t=1. t outside 0..1 extrapolates, because nothing clamps it. The
	 * float result truncates toward zero: a=0, b=255, t=0.5 gives 127.5, which becomes 127.
	 */
	public static int lerpint(int a, int b, float t) {
		return (int) (a + ((b - a) * t));
	}
	
	/**
	 * Masking with 0xFFFFFF drops the alpha byte, so two colors that differ only in transparency
	 * compare equal.
	 */
	public static boolean Equal(int _ColorA, int _ColorB) {
		return (_ColorA & 0xFFFFFF) == (_ColorB & 0xFFFFFF);
	}
	
	/**
	 * True for any alpha as long as red, green and blue are all zero.
	 */
	public static boolean IsColorBlack(int _Color) {
		return (_Color & 0xFFFFFF)==0;
	}
	
	/**
	 * Scratch storage shared by every LerpColor call rather than allocated per call. Slot 0 holds
	 * alpha, and slots 1 to 3 hold red, green and blue.
	 */
	private static int[] LerpColorlc = new int[4];
	public static int LerpColor(float Factor, int Color0, int Color1) {
		// Factor is clamped to 0..1, so lerpint never extrapolates here. A factor of 2 gives
		// exactly Color1's RGB.
		if (Factor<0.0f) Factor = 0.0f;
		if (Factor>1.0f) Factor = 1.0f;
		// Alpha always comes from Color0. Color1's alpha is ignored at every factor.
		LerpColorlc[0]=Color.alpha(Color0);
		LerpColorlc[1]=lerpint(Color.red(Color0),Color.red(Color1),Factor);
		LerpColorlc[2]=lerpint(Color.green(Color0),Color.green(Color1),Factor);
		LerpColorlc[3]=lerpint(Color.blue(Color0),Color.blue(Color1),Factor);		
		// Worked example: Factor 0.5 from Red (255,0,0) to Blue (0,0,255). Red is 255 - 127.5 =
		// 127.5, which truncates to 127. Blue is 127.5, which also becomes 127. The result is
		// argb(255,127,0,127).
		return Color.argb(LerpColorlc[0], LerpColorlc[1], LerpColorlc[2], LerpColorlc[3]);
	}

}
