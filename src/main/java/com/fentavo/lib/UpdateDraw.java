/*
 * Contract for objects that can be advanced with Update and rendered with Draw.
 */
package com.fentavo.lib;

public interface UpdateDraw {
	public void Update();
	public void Draw();
}
