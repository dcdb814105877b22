/*
 * Holds a shader and a name only; its inherited Draw methods do nothing.
 */
package com.fentavo.lib;

public class CRDrawTechnicolorSolid extends CRDraw {
	
	public CRDrawTechnicolorSolid( CRShaderProgram SP ) {
		this.SP = SP;
		name = "technicolor solid";
	}
}
