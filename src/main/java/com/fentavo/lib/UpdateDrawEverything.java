/*
 * Composite UpdateDraw that forwards each Update and Draw to every added item in insertion order.
 * An item added twice is called twice.
 */
package com.fentavo.lib;

import java.util.ArrayList;

public class UpdateDrawEverything implements UpdateDraw {
	ArrayList<UpdateDraw> list = new ArrayList<UpdateDraw>();

	public void add(UpdateDraw X) {
		list.add(X);
	}
	
	public void clear() {
		list.clear();
	}

	public void Update() {
		for (UpdateDraw X : list)
			X.Update();
	}

	public void Draw() {
		for (UpdateDraw X : list)
			X.Draw();
	}
}
