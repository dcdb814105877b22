/*
 * Holds a shader and a name only; its inherited Draw methods do nothing.
 */
package com.fentavo.lib;

public class CRDrawTechnicolorWire extends CRDraw {
	
	public CRDrawTechnicolorWire( CRShaderProgram SP ) {
		this.SP = SP;
		name = "technicolor wireframe";
	}
}
