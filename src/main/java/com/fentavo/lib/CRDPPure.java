/*
 * Converts sizes between screen dp and "pure" world units at a given camera z distance, using the
 * current and base screen sizes in dp that are fixed at creation. GetYMax and GetXMax give the
 * half-extents visible at a distance, and Pure2DP and DP2Pure scale through them as inverses of
 * each other. The clamp, unit and scale methods build on those conversions to keep sizes within dp
 * limits or relative to the base screen. Instances come only from create.
 */
package com.fentavo.lib;

public class CRDPPure {

    private final float NowDPH;
    private final float NowDPW;
    private final float NowAspect;
    private final float    BaseDPH;
    private final float    BaseDPW;
    private final float oneBug5DP;
    
    public static CRDPPure create( float NowDPH, float NowDPW
                                   , float BaseDPH, float BaseDPW ) {
        return new CRDPPure( NowDPH, NowDPW, BaseDPH, BaseDPW );
    }
    
    private CRDPPure( float NowDPH, float NowDPW, float BaseDPH, float BaseDPW ) {
        this.NowDPH = NowDPH;
        this.NowDPW = NowDPW;
        // Width over height, so a value above 1 means a landscape screen; the visible-extent
        // helpers below branch on it.
        NowAspect = NowDPW / NowDPH;
        
        this.BaseDPH = BaseDPH;
        this.BaseDPW = BaseDPW;
        
        // Pure size of one dp at distance 5, cached here because GetDPUnit and GetDPUnitUnclamped
        // multiply by it.
        oneBug5DP = DP2Pure( 1f, 5f );
    }
    
    private float GetYMax( float ZDist ) {
        // The shorter screen axis gets half-extent |ZDist|*0.4138 and the longer axis is scaled
        // from it by the aspect; for example, ZDist -10 with aspect 1.5 gives YMax 4.138 and XMax
        // 6.207, and at aspect exactly 1 both branches give the same value.
        if ( NowAspect > 1 ) {
        	return Math.abs(ZDist) * 0.4138f;
        } else {
        	return Math.abs(ZDist) * 0.4138f / NowAspect;
        }
    }
    
    private float GetXMax( float ZDist ) {
        if ( NowAspect > 1 ) {
        	return Math.abs(ZDist) * 0.4138f * NowAspect;
        } else {
        	return Math.abs(ZDist) * 0.4138f;
        }
    }

    public float Pure2DP( float pure, float zdist ) {
        float pureNowDPH;
        // Example, landscape: zdist 10 gives pureNowDPH 8.276, so with NowDPH 480 a pure size of 1
        // becomes 480/8.276, about 58 dp.
        if ( NowAspect >= 1 ) {
            pureNowDPH = GetYMax( zdist ) * 2;
        } else {
            pureNowDPH = GetXMax( zdist ) * 2;
        }
        return NowDPH * pure / pureNowDPH;
    }

    public float DP2Pure( float dp, float zdist )  {
        // Inverse of Pure2DP: the dp fraction of the screen height times the same full extent, so
        // 58 dp on a 480 dp tall screen at zdist 10 gives about 1.0.
        float fracNowDPH = dp / NowDPH;
        if ( NowAspect >= 1 ) {
            return 2 * fracNowDPH * GetYMax( zdist );
        } else {
            return 2 * fracNowDPH * GetXMax( zdist );
        }
    }
    
    public float DP2PureClamp( float dp, float zdist, float clamplow, float clamphigh ) {
    	float topure = DP2Pure( dp, zdist );
        // A screen taller than clamphigh scales the result up as if it were clamphigh dp tall; for
        // example, NowDPH 800 with clamphigh 600 multiplies by 1.33. A clamp of zero or less is
        // ignored, and the high check wins if both could apply.
        if ( clamphigh > 0 && NowDPH > clamphigh ) { return topure * ( NowDPH / clamphigh ); }
        if ( clamplow > 0 && NowDPH < clamplow )   { return topure * ( NowDPH / clamplow );  }
        return topure;
    }

    public float DP2PureClamp3( float objectdp1, float displdp1,
            					float objectdp2,
            					float objectdp3, float displdp3 ) {
    	return 0f;
    }
    
    public float Pure2PureClamp( float pure, float zdist, float clamplow, float clamphigh ) {
        float todp = Pure2DP( pure, zdist );
        // This clamps the object's own dp size rather than the screen's: if pure maps below
        // clamplow or above clamphigh dp, the pure size of that limit is returned instead, and a
        // zero or negative limit is skipped.
        if ( clamplow > 0 && todp < clamplow ) { return DP2Pure( clamplow, zdist ); }
        if ( clamphigh > 0 && todp > clamphigh )   { return DP2Pure( clamphigh, zdist );  }
        return pure;
    }

    public float GetDPUnit( float _Inches, float DPClampHighHeight, float DPClampHighWidth ) {
    	// One inch is 160 dp, so this is the pure size of _Inches at distance 5.
    	float tdpunit  = 160f * _Inches * oneBug5DP;
		float tdpunith = tdpunit;
		float tdpunitw = tdpunit;
		
		// the following section takes into account the screen size relative to the clamp levels;
		// each axis is only ever scaled down, never up.
		float heightratio = NowDPH / DPClampHighHeight;
		float widthratio  = NowDPW / DPClampHighWidth;
		
		// Example: NowDPH 400 against a clamp of 500 gives 0.8, while width 700 against 600 gives
		// 1.17 and is left alone, so the result is 0.8 times the unit.
		if ( heightratio < 1 ) tdpunith = tdpunith * heightratio;
		if ( widthratio < 1 )  tdpunitw = tdpunitw * widthratio;
		
		return Math.min( tdpunith, tdpunitw );
    }
    
    public float GetDPUnit( float _Inches ) {
    	return GetDPUnit( _Inches, BaseDPH, BaseDPW );
    }

    public float GetDPUnitUnclamped( float _Inches ) {
    	return 160f * _Inches * oneBug5DP;
    }
    
    public float GetPureScale( float DPClampHighHeight, float DPClampHighWidth ) {
		// Shrinking scale relative to the clamp size; a display that is already
		// smaller than the clamp size is not stretched.
		float widthratio = NowDPW / DPClampHighWidth;
      float heightratio = NowDPH / DPClampHighHeight;
  
      // Example: a 1200 by 800 dp screen against a 600 by 800 clamp gives ratios 2 and 1, so 0.5;
      // a 200 by 400 screen gives 0.33 and 0.5, so 0.67; a small screen returns 1 when its width
      // ratio exceeds its height ratio.
      if ( heightratio >= 1 ) {   // if comparison height >= clamp height
      	if ( widthratio >= heightratio ) {  // if the width ratio is the larger one
      		return 1 / widthratio;      // use the widthratio
      	} else {
      		return 1 / heightratio;     // otherwise use the heightratio
      	}
      } else {  // height ratio is < 1
      	if ( widthratio > heightratio ) {
          return 1.0f;
      	} else {
      		return widthratio / heightratio;
      	}
      }
  }

    public float GetPureScale() {
    	return GetPureScale( BaseDPH, BaseDPW );
    }

    public float GetPureScaleUnclamped() {
    	// Ratio of base size to current size on whichever axis gives the smaller value, with no
    	// clamp limits applied.
    	return Math.min( BaseDPH / NowDPH, BaseDPW / NowDPW );
    }
    
    public float GetPureScaleOrig( float _Inches, float DPClampHighHeight, float DPClampHighWidth )  {
        float unitRatio = GetDPUnit( _Inches, DPClampHighHeight, DPClampHighWidth ) / GetDPUnitUnclamped( _Inches );
        float nowH = NowDPH;
        float baseH = BaseDPH;
        float hRatio = nowH / baseH;

        return Math.min( BaseDPH / DPClampHighHeight, BaseDPW / DPClampHighWidth );
    }
}
