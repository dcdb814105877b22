package com.fentavo.lib;

/**
 * Shared constants. Matrices are 4x4 column-major as android.opengl.Matrix uses them, and
 * quaternions hold w at index 3 as LA does. The arrays are shared: copy from them, never into them.
 */
public class GC {
	public static final float[] Identity = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
	public static final float[] MatrixZero = new float[16];
	public static final float[] QIdentity = { 0, 0, 0, 1 };
	public static final float[] V4Zero = { 0, 0, 0, 0 };

	public static final float[] V3Zero = { 0, 0, 0 };
	public static final float[] V3One = { 1, 1, 1 };
	public static final float[] V3XAxis = { 1, 0, 0 };
	public static final float[] V3YAxis = { 0, 1, 0 };
	public static final float[] V3ZAxis = { 0, 0, 1 };
	public static final float[] V3NXAxis = { -1, 0, 0 };
	public static final float[] V3NYAxis = { 0, -1, 0 };
	public static final float[] V3MinusXAxis = { -1, 0, 0 };
	public static final float[] V3MinusZAxis = { 0, 0, -1 };

	// The camera looks down -Z with +Y up and +X right, so Up = Right x Forward.
	public static final float[] V3Up = { 0, 1, 0 };
	public static final float[] V3Right = { 1, 0, 0 };
	public static final float[] V3Forward = { 0, 0, -1 };
	public static final float[] V3Backward = { 0, 0, 1 };

	// Marks an intersection point that does not exist.
	public static final float[] V3Undefined = { Float.NaN, Float.NaN, Float.NaN };

	// The camera's home: the centre of the 2000-wide universe box, 60 in front of the solids
	// placed at Z 940.
	public static final float[] V3UBH = { 1000, 1000, 1000 };

	// A bug sign stays 5 in front of the camera, as CRSignBug places its signs.
	public static final float[] BugSignCenterOffset = { 0, 0, -5.0f };

	/**
	 * Copies all of From into To starting at ToStart, adding Offset to each index, as merged vertex
	 * lists need.
	 */
	public static void MyShortArrayCopyPlusOffset(short[] To, int ToStart, short[] From, int Offset) {
		for (int i = 0; i < From.length; i++)
			To[ToStart + i] = (short) (From[i] + Offset);
	}
}
