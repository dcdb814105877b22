/*
 * Holds one object's transform state as five 16-float matrices, three 3-float vectors, a packed
 * color and a bounding radius. The copy constructor and Copy fill this object's own arrays element
 * by element, so afterwards nothing is shared with the source.
 */
package com.fentavo.lib;

public class Transforms {
	public float WorldMatrix[] = new float[16];

	public float ScaleMatrix[] = new float[16];

	public float TranslateMatrix[] = new float[16];

	public float RotateMatrix[] = new float[16];

	public float RevolveMatrix[] = new float[16];

	public float Center[] = new float[3];

	public float Scale[] = new float[3];

	public float Normal[] = new float[3];

	public int Color;
	public float BoundingRadius;
	
	/**
	 * Leaves every array at Java's default of all zeros, not an identity matrix. Callers must fill
	 * the matrices before using them.
	 */
	public Transforms(){
		
	}

	/**
	 * Allocates fresh arrays through the field initializers, then copies values into them. A null
	 * argument throws NullPointerException.
	 */
	public Transforms(Transforms TransformCopy) {
		System.arraycopy(TransformCopy.WorldMatrix, 0, WorldMatrix, 0, 16);
		System.arraycopy(TransformCopy.ScaleMatrix, 0, ScaleMatrix, 0, 16);
		System.arraycopy(TransformCopy.TranslateMatrix, 0, TranslateMatrix, 0,
				16);
		System.arraycopy(TransformCopy.RotateMatrix, 0, RotateMatrix, 0, 16);
		System.arraycopy(TransformCopy.RevolveMatrix, 0, RevolveMatrix, 0, 16);
		System.arraycopy(TransformCopy.Center, 0, Center, 0, 3);
		System.arraycopy(TransformCopy.Scale, 0, Scale, 0, 3);
		System.arraycopy(TransformCopy.Normal, 0, Normal, 0, 3);
		Color = TransformCopy.Color;
		BoundingRadius = TransformCopy.BoundingRadius;
	}

	/**
	 * Overwrites every field of this object in place, reusing its existing arrays. Copying from
	 * itself leaves the values unchanged.
	 */
	public void Copy(Transforms TransformCopy) {
		System.arraycopy(TransformCopy.WorldMatrix, 0, WorldMatrix, 0, 16);
		System.arraycopy(TransformCopy.ScaleMatrix, 0, ScaleMatrix, 0, 16);
		System.arraycopy(TransformCopy.TranslateMatrix, 0, TranslateMatrix, 0,
				16);
		System.arraycopy(TransformCopy.RotateMatrix, 0, RotateMatrix, 0, 16);
		System.arraycopy(TransformCopy.RevolveMatrix, 0, RevolveMatrix, 0, 16);
		System.arraycopy(TransformCopy.Center, 0, Center, 0, 3);
		System.arraycopy(TransformCopy.Scale, 0, Scale, 0, 3);
		System.arraycopy(TransformCopy.Normal, 0, Normal, 0, 3);
		Color = TransformCopy.Color;
		BoundingRadius = TransformCopy.BoundingRadius;
	}
}
