/*
 * A group of color change slots in which slot 0 marks progress. Reset turns the stack off and
 * marks slot 0 as having no change, and ColorChangeDone reports true exactly when slot 0 holds no
 * change.
 */
package com.fentavo.lib;

class CRChangeColorGroup {

    /**
     * The constructor allocates only index 0, so the other slots stay null.
     */
    CRChangeColor[] ColorChangeStack = new CRChangeColor[11];
    boolean UseStack;
    int ColorChangeStackNow, ColorChangeStackMax;
    boolean ColorChangeStackContinuous;

    public CRChangeColorGroup() {
        UseStack = false;
        ColorChangeStack[0] = new CRChangeColor();
        ColorChangeStackReset();
    }

    public void ColorChangeStackReset() { // Remove any current color changes
        UseStack = false;
        ColorChangeStackNow = -1;
        ColorChangeStackMax = -1;
        ColorChangeStackContinuous = true;
        if(ColorChangeStack[0]!=null)
            ColorChangeStack[0].What = CRChangeColor.CCNoChange;
    }

    void ColorChangeStackStart(boolean _Continuous) {
        UseStack = true;
        // Start sets Now to 1 and Max to 0, while Reset sets both to -1.
        ColorChangeStackNow = 1;
        ColorChangeStackMax = 0;
        ColorChangeStackContinuous = _Continuous;
    }

    boolean ColorChangeDone() { // are all the color changes on stack done yet?
        return (ColorChangeStack[0].What==CRChangeColor.CCNoChange);
    }
    void ColorChangeStop() {
        // Clears Continuous on slot 0 only and leaves its other fields unchanged.
        ColorChangeStack[0].Continuous=false; // Finish current change and stop
    }

}
