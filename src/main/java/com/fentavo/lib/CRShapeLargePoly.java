/*
 * Packs many CRShape objects into batches that can each be drawn with one CRDrawLargePoly call.
 * The factories sort shapes into groups by color mode and draw type. Each group is cut, in input
 * order, into batches of at most 25 shapes and 32768 vertices, and each batch's shapes are wrapped
 * in a CRVertexLargePoly. The constructor and Draw fill that vertex object's per-shape arrays,
 * indexed by the shape's slot: 16 MVP floats, three color floats, a fill color, a line width and a
 * final color factor. Update refreshes only the tick and the final color factors, while Draw
 * rebuilds colors, line widths and matrices before each draw call.
 */
package com.fentavo.lib;

import android.graphics.Color;
import android.opengl.Matrix;

public class CRShapeLargePoly extends CRShape
{
/////////////
private int NumSPOs;
private boolean IsSolidDraw;
/**
 * Total batches and this batch's position in the array a factory returned; both stay -1 unless a
 * factory sets them, and the empty placeholder sets 0 and -1.
 */
private int LPOCount = -1;
private int LPOIndex = -1;
/**
 * Typed references to the same vertex and draw objects handed to the base constructor, so the
 * per-shape arrays of CRVertexLargePoly are reached without casts.
 */
private CRDrawLargePoly LDP;
private CRVertexLargePoly LVP;
/////////////

/////////////
static void DeleteGLData(CRShapeLargePoly[] LPO)
{
// Releases the GL data held by each batch's vertex object.
for (CRShapeLargePoly lpo : LPO)
  {
  lpo.LVP.DeleteGLData();
  }
}///

private CRShapeLargePoly(CRVertexLargePoly _PolygonVertexPrimitive, CRDrawLargePoly _DrawPrimitive)
{
// The base shape is built with fixed default arguments; the state that varies per shape is kept in
// LVP's arrays, which are filled below.
super(1, _PolygonVertexPrimitive, _DrawPrimitive, Colors.Black, false, true, 1.0f, GC.Identity, GC.Identity);

ShapeType = 1;

// CreateLargePolyObjectNull passes a null draw primitive, so it stops here with LVP and LDP unset
// and NumSPOs 0.
if (_PolygonVertexPrimitive == null || _DrawPrimitive == null) { return; }

LDP = _DrawPrimitive;
LVP = _PolygonVertexPrimitive;

// Caps the slots read from LVP at 25, the same limit the factories use when cutting batches.
NumSPOs = Math.min(_PolygonVertexPrimitive.NumSPOs, 25);

// These are provisional when called from CreateLargePolyObjects, which then overwrites OneColor
// and IsSolidDraw from the group the batch came from.
OneColor = SetLPOOneOrMultiColor();
IsSolidDraw = SetLPOIsSolidDraw();

// These fills read LVP.SPO and NumSPOs, so they must follow the assignments above; fill colors are
// written only here, while Draw rebuilds matrices and colors each frame.
SetSPOMVPs();
SetSPOOneColors();
SetFillColors();
SetSPOFinalColorFactor();
}///

/////////////
private static CRShapeLargePoly CreateLargePolyObject(CRShape[] SPO, int StartIndex, int NumObjects, CRDrawLargePoly LargePolyDraw)
{
// Takes shapes from StartIndex and stops at 25 shapes or before the vertex sum would pass 32768.
// EndIndex starts at StartIndex, so the count is at least one: with counts 30000 and 5000 the loop
// breaks at the second shape and the count is 1.
if (NumObjects < 1) { return CreateLargePolyObjectNull(); }

int NumVertex = 0;
int EndIndex = StartIndex;
int NumSPOs = Math.min(NumObjects, 25);

for (int i = StartIndex; i < (StartIndex + NumSPOs); i++)
  {
  if (SPO[i].VertexPrimitive.NumVertex + NumVertex > 32768) { break; }

  EndIndex = i;
  NumVertex += SPO[i].VertexPrimitive.NumVertex;
  }

return new CRShapeLargePoly(new CRVertexLargePoly(SPO, StartIndex, EndIndex - StartIndex + 1), LargePolyDraw);
}///

/////////////
public static CRShapeLargePoly[] CreateLargePolyObjects(CRShape[] SPO, int StartIndex, int NumObjects, CRDrawLargePoly LargePolyDraw)
{
if (NumObjects < 1) { return new CRShapeLargePoly[0]; }

// Groups: 0 = one color solid, 1 = one color wire, 2 = multicolor solid, 3 = multicolor wire
CRShape[][] SPOGroup = new CRShape[4][NumObjects];
// Each group array is sized NumObjects, the most any one group can receive, and SPOGroupCount[g]
// counts the slots filled in group g.
int[] SPOGroupCount = new int[4];

for (int i = StartIndex; i < (StartIndex + NumObjects); i++)
  {
  // Null entries are skipped, and non-null shapes keep their input order within each group; any
  // draw primitive that is not CRDrawSolid counts as wire here.
  if (SPO[i] != null)
    {
    if (SPO[i].OneColor != Colors.MultiColor)
      {
      if (SPO[i].DrawPrimitive instanceof CRDrawSolid) { SPOGroup[0][SPOGroupCount[0]++] = SPO[i]; }
      else                                             { SPOGroup[1][SPOGroupCount[1]++] = SPO[i]; }
      }
    else
      {
      if (SPO[i].DrawPrimitive instanceof CRDrawSolid) { SPOGroup[2][SPOGroupCount[2]++] = SPO[i]; }
      else                                             { SPOGroup[3][SPOGroupCount[3]++] = SPO[i]; }
      }
    }///if (SPO[i] != null)
  }///

// For each group, row 0 holds batch start offsets into that group's array and row 1 holds the
// batch lengths; the group's shape count is enough room because every batch holds at least one
// shape.
int[][][] LPOGroup = new int[4][2][];

for (int i = 0; i < 4; ++i)
 {
 LPOGroup[i][0] = new int[SPOGroupCount[i]];
 LPOGroup[i][1] = new int[SPOGroupCount[i]];
 }///

int[] LPOGroupCount = new int[4];

for (int j = 0; j < 4; ++j)
  {
  // An empty group produces no batch, and its LPOGroupCount stays 0.
  if (SPOGroupCount[j] <= 0) { continue; }

  int SumVertex = 0;
  int Index = 0;

  LPOGroup[j][0][Index] = 0;

  for (int i = 0; i < SPOGroupCount[j]; ++i)
    {
    int NumVertex = SPOGroup[j][i].VertexPrimitive.NumVertex;

    // A new batch starts when the open batch is not empty and adding this shape would pass 32768
    // vertices, or the open batch already holds 25 shapes. With counts 20000, 15000 and 5000 the
    // batches are [20000] and [15000, 5000], so starts are 0 and 1 and lengths 1 and 2.
    if (i > LPOGroup[j][0][Index] && (SumVertex + NumVertex > 32768 || (i - LPOGroup[j][0][Index] >= 25)))
      {
      // Closes the open batch with a length equal to the distance from its start to the current
      // shape; that shape then opens the next batch, and its own vertices become the new sum.
      LPOGroup[j][1][Index] = i - LPOGroup[j][0][Index];

      ++Index;
      LPOGroup[j][0][Index] = i;

      SumVertex = NumVertex;
      }
    else
      {
      SumVertex += NumVertex;
      }
    }///

  // The last batch is never closed inside the loop, so it takes all remaining shapes; in the
  // three-shape example that is 3 - 1 = 2.
  LPOGroup[j][1][Index] = SPOGroupCount[j] - LPOGroup[j][0][Index];

  LPOGroupCount[j] = Index + 1;
  }///

int NumLPOs = 0;

for (int LPOCount : LPOGroupCount) { NumLPOs += LPOCount; }

CRShapeLargePoly[] LPO = new CRShapeLargePoly[NumLPOs];

int x = 0;  

for (int j = 0; j < 4; ++j)
  {
  for (int i = 0; i < LPOGroupCount[j]; ++i)
    {
    // Batches are laid out group by group, group 0 first; each one gets its group's array plus a
    // start and a length, and constructing it fills that batch's per-shape arrays.
    LPO[x] = new CRShapeLargePoly(new CRVertexLargePoly(SPOGroup[j], LPOGroup[j][0][i], LPOGroup[j][1][i]), LargePolyDraw);

    // The group decides the final color mode and draw type, not the constructor's scan; Black here
    // only means not MultiColor, which is all Draw and SetColors test.
    LPO[x].OneColor = (j == 0 || j == 1) ? Colors.Black : Colors.MultiColor;
    LPO[x].IsSolidDraw = (j == 0 || j == 2) ? true : false;

    ++x;
    }
  }

for (int i = 0; i < NumLPOs; ++i)
  {
  // Each batch records the total and its own position in the returned array.
  LPO[i].LPOCount = NumLPOs;
  LPO[i].LPOIndex = i;
  }

return LPO;
}///

public static CRShapeLargePoly[] CreateLargePolyObjects(CRShape[] SPO, CRDrawLargePoly LargePolyDraw)
{
return CreateLargePolyObjects(SPO, 0, SPO.length, LargePolyDraw);
}///

/////////////
static CRShapeLargePoly[] CreateLargePolyObjects(CRSign[] SPOSign, int StartIndex, int NumObjects, CRDrawLargePoly LargePolyDraw, CRDraw WireDraw, CRDraw SolidDraw, boolean AreTransparent)
{
// Frames draw as wire when transparent and solid otherwise, while messages are always wire and
// marked Final.
CRDraw FrameDraw = (AreTransparent) ? WireDraw : SolidDraw;

CRShape[] SPO = new CRShape[NumObjects * 2];

for (int i = StartIndex; i < (StartIndex + NumObjects); ++i)
  {
  // The signs' own shapes are changed in place, so the new draw primitives remain after this call.
  SPOSign[i].Frame.DrawPrimitive = FrameDraw;

  SPOSign[i].Message.DrawPrimitive = WireDraw;
  SPOSign[i].Message.Final = true;

  // Each sign fills two adjacent slots, frame at 2k and message at 2k+1, where k counts from
  // StartIndex; sign 5 with StartIndex 3 lands at slots 4 and 5.
  SPO[(i - StartIndex) * 2]     = SPOSign[i].Frame;
  SPO[(i - StartIndex) * 2 + 1] = SPOSign[i].Message;
  }

// The whole array goes through the four-way grouping, which separates frames and messages again by
// color mode and draw type.
return CreateLargePolyObjects(SPO, LargePolyDraw);
}///

public static CRShapeLargePoly[] CreateLargePolyObjects(CRSign[] SPOSign, CRDrawLargePoly LargePolyDraw, CRDraw WireDraw, CRDraw SolidDraw, boolean AreTransparent)
{
return CreateLargePolyObjects(SPOSign, 0, SPOSign.length, LargePolyDraw, WireDraw, SolidDraw, AreTransparent);
}///

/////////////
private static CRShapeLargePoly CreateLargePolyObjectNull()
{
CRShape[] SPONull = null;
// A vertex object over no shapes, paired with a null draw primitive, makes the constructor return
// early; the result is a placeholder with Exist false, which Draw ignores.
CRVertexLargePoly LargePolyVertex = new CRVertexLargePoly(SPONull, 0, 0);
CRDrawLargePoly LargePolyDraw = null;

CRShapeLargePoly LPONull = new CRShapeLargePoly(LargePolyVertex, LargePolyDraw);

LPONull.Exist = false;

LPONull.LPOCount = 0;
LPONull.LPOIndex = -1;

return LPONull;
}///

/////////////
static CRShapeLargePoly[] CreateLargePolyObjectsGood(CRShape[] SPO, int StartIndex, int NumObjects, CRDrawLargePoly LargePolyDraw)
{
if (NumObjects < 1) { return new CRShapeLargePoly[0]; }

// Only color mode splits the groups here: group 0 is multicolor and group 1 is everything else, so
// wire and solid shapes can share a batch.
CRShape[][] SPOGroup = new CRShape[2][NumObjects];

int[] SPOGroupCount = new int[2];

for (int i = StartIndex; i < (StartIndex + NumObjects); ++i)
  {
  if (SPO[i] != null)
    {
    if (SPO[i].OneColor == Colors.MultiColor) { SPOGroup[0][SPOGroupCount[0]++] = SPO[i]; }
    else                                      { SPOGroup[1][SPOGroupCount[1]++] = SPO[i]; }
    }
  }///

int[][][] LPOGroup = new int[2][2][];

LPOGroup[0][0] = new int[SPOGroupCount[0]];
LPOGroup[0][1] = new int[SPOGroupCount[0]];

LPOGroup[1][0] = new int[SPOGroupCount[1]];
LPOGroup[1][1] = new int[SPOGroupCount[1]];

int[] LPOGroupCount = new int[2];

for (int j = 0; j < 2; ++j)
  {
  if (SPOGroupCount[j] <= 0) { continue; }

  int SumVertex = 0;
  int Index = 0;

  LPOGroup[j][0][Index] = 0;

  for (int i = 0; i < SPOGroupCount[j]; ++i)
    {
    int NumVertex = SPOGroup[j][i].VertexPrimitive.NumVertex;

    // Same rule as CreateLargePolyObjects: a new batch starts once the open batch holds 25 shapes
    // or the next shape would pass 32768 vertices.
    if (i > LPOGroup[j][0][Index] && (SumVertex + NumVertex > 32768 || (i - LPOGroup[j][0][Index] >= 25)))
      {
      LPOGroup[j][1][Index] = i - LPOGroup[j][0][Index];

      ++Index;
      LPOGroup[j][0][Index] = i;

      SumVertex = NumVertex;
      }
    else
      {
      SumVertex += NumVertex;
      }
    }///

  LPOGroup[j][1][Index] = SPOGroupCount[j] - LPOGroup[j][0][Index];

  LPOGroupCount[j] = Index + 1;
  }///

int LPOCount = LPOGroupCount[0] + LPOGroupCount[1];

CRShapeLargePoly[] LPO = new CRShapeLargePoly[LPOCount];

int x = 0;  

for (int j = 0; j < 2; ++j)
  {
  for (int i = 0; i < LPOGroupCount[j]; ++i)
    {
    LPO[x] = new CRShapeLargePoly(new CRVertexLargePoly(SPOGroup[j], LPOGroup[j][0][i], LPOGroup[j][1][i]), LargePolyDraw);

    // Only OneColor is overwritten; IsSolidDraw keeps the constructor's scan, which is false if
    // any shape in the batch uses CRDrawWire.
    LPO[x].OneColor = (j == 0) ? Colors.MultiColor : Colors.Black;

    ++x;
    }
  }

for (int i = 0; i < LPOCount; ++i)
  {
  LPO[i].LPOCount = LPOCount;
  LPO[i].LPOIndex = i;
  }

return LPO;
}///

static CRShapeLargePoly[] CreateLargePolyObjectsNewGood(CRSign[] SPOSign, CRDrawLargePoly LargePolyDraw, CRDraw WireDraw, CRDraw SolidDraw, boolean AreTransparent)
{
int SPOSignLength = SPOSign.length;

// When transparent, frames and messages are all wire and interleaved in one array; otherwise
// frames and messages are batched in separate calls and joined, frame batches first.
if (AreTransparent)
  {
  CRShape[] NewSPO = new CRShape[SPOSignLength * 2];

  for (int i = 0; i < SPOSignLength; ++i)
    {
    SPOSign[i].Frame.DrawPrimitive = WireDraw;
    SPOSign[i].Message.DrawPrimitive = WireDraw;

    NewSPO[i * 2]     = SPOSign[i].Frame;
    NewSPO[i * 2 + 1] = SPOSign[i].Message;
    }
  return CreateLargePolyObjects(NewSPO, 0, NewSPO.length, LargePolyDraw);
  }
else
  {
  CRShape[] NewSPO = new CRShape[SPOSignLength];  
  for (int i = 0; i < SPOSignLength; ++i)
    {
    SPOSign[i].Frame.DrawPrimitive = SolidDraw;
    NewSPO[i] = SPOSign[i].Frame;
    }///
  CRShapeLargePoly[] FrameLPO = CreateLargePolyObjects(NewSPO, LargePolyDraw);

  for (int i = 0; i < SPOSignLength; ++i)
    {
    SPOSign[i].Message.DrawPrimitive = WireDraw;
    // Reusing NewSPO for the messages leaves the frame batches as they were, because
    // CreateLargePolyObjects copied the frame references into its own group arrays.
    NewSPO[i] = SPOSign[i].Message;
    }///
  CRShapeLargePoly[] MessageLPO = CreateLargePolyObjects(NewSPO, LargePolyDraw);

  int FrameLPOLength = FrameLPO.length;
  int MessageLPOLength = MessageLPO.length;

  CRShapeLargePoly[] SignLPO = new CRShapeLargePoly[FrameLPOLength + MessageLPOLength];

  // LPOCount and LPOIndex in each part still refer to the array returned by that part's own call,
  // not to SignLPO.
  System.arraycopy(FrameLPO, 0, SignLPO, 0, FrameLPOLength);
  System.arraycopy(MessageLPO, 0, SignLPO, FrameLPOLength, MessageLPOLength);
  return SignLPO;
  }
}

/////////////
private int SetLPOIsOneColorORIGINAL()
{
// Returns the first shape's color mode when every shape shares it, else Colors.OneColor; for
// example MultiColor, MultiColor, Black gives Colors.OneColor.
int tColor = LVP.SPO[0].OneColor;

for (int i = 1; i < NumSPOs; ++i)
  {
  if (LVP.SPO[i].OneColor != tColor) { return Colors.OneColor; }
  }

return tColor;
}///

private int SetLPOOneOrMultiColor()
{
// One non-multicolor shape makes the batch Black; MultiColor is returned only when every slot is
// MultiColor or there are no slots.
for (int i = 0; i < NumSPOs; ++i)
  {
  if (LVP.SPO[i].OneColor != Colors.MultiColor) { return Colors.Black; }
  }

return Colors.MultiColor;
}///

private boolean SetLPOIsSolidDraw()
{
boolean tIsSolidDraw = true;

for (int i = 0; i < NumSPOs; ++i)
  {
  // Any CRDrawWire shape makes the whole batch wire; other primitives leave it solid.
  if (LVP.SPO[i].DrawPrimitive instanceof CRDrawWire)
    {
    tIsSolidDraw = false;
    break;
    }
  }

return tIsSolidDraw;
}///

/////////////
private void SetFillColors()
{
for (int i = 0; i < NumSPOs; ++i)
  {
  // Stores each fill color as normalized RGB floats in slots 3i to 3i+2 and drops alpha; 0xFF8040
  // gives 1.0, about 0.502 and about 0.251.
  int fColor = LVP.SPO[i].FillColor;

  LVP.SPOFillColor1Dim[i * 3]     = Color.red(fColor) / 255.0f;
  LVP.SPOFillColor1Dim[i * 3 + 1] = Color.green(fColor) / 255.0f;
  LVP.SPOFillColor1Dim[i * 3 + 2] = Color.blue(fColor) / 255.0f;
  }
}///

private void SetColors()
{
// Multicolor batches skip this step and leave the per-shape color array as it is.
if (OneColor == Colors.MultiColor) { return; }

// With stride 3, shape i uses floats 3i to 3i+2 (shape 2 uses 6 to 8), and only RGB is written.
int stride = 3;

for (int i = 0; i < NumSPOs; ++i)
  {
  int NowColor = LVP.SPO[i].Now.Color;

  // In stereo mode the color is adjusted for the eye that Left3D selects, so the result depends on
  // that flag being set for the current pass.
  if (GlobalObject.ThreeD)
    {
    if (GlobalObject.Left3D) NowColor = GlobalObject.LeftColor(NowColor);
    else                     NowColor = GlobalObject.RightColor(NowColor);
    }///

  LVP.SPOOneColor1Dim[stride * i]     = Color.red(NowColor) / 255.0f;
  LVP.SPOOneColor1Dim[stride * i + 1] = Color.green(NowColor) / 255.0f;
  LVP.SPOOneColor1Dim[stride * i + 2] = Color.blue(NowColor) / 255.0f;

  if (stride == 4)
    {
    LVP.SPOOneColor1Dim[stride * i + 3] = Color.alpha(NowColor) / 255.0f;
    }
  }/// .for (int i = 0; i < NumSPOs; ++i)
}///

private void SetLineWidths()
{
for (int i = 0; i < NumSPOs; ++i)
  {
  // Copies each shape's line width into its slot so Draw sees widths changed since the last frame.
  LVP.SPOLineWidth1Dim[i] = LVP.SPO[i].LineWidth;
  }
}///

private void SetSPOOneColors()
{
int stride = 3;

for (int i = 0; i < NumSPOs; ++i)
  {
  int oColor = LVP.SPO[i].Now.Color;

  // In 2D the shared color array is filled; in stereo it is left alone, and the left and right
  // arrays get the per-eye colors, which Set3DColor can copy into the shared array.
  if (!GlobalObject.ThreeD)
    {
    LVP.SPOOneColor1Dim[stride * i]     = Color.red(oColor) / 255.0f;
    LVP.SPOOneColor1Dim[stride * i + 1] = Color.green(oColor) / 255.0f;
    LVP.SPOOneColor1Dim[stride * i + 2] = Color.blue(oColor) / 255.0f;
    if (stride == 4)
      {
      LVP.SPOOneColor1Dim[stride * i + 3] = Color.alpha(oColor) / 255.0f;
      }
    }
  else
    {
    int DrawColor = GlobalObject.LeftColor(oColor);

    LVP.SPOLeftColor1Dim[stride * i]     = Color.red(DrawColor) / 255.0f;
    LVP.SPOLeftColor1Dim[stride * i + 1] = Color.green(DrawColor) / 255.0f;
    LVP.SPOLeftColor1Dim[stride * i + 2] = Color.blue(DrawColor) / 255.0f;

    if (stride == 4) { LVP.SPOLeftColor1Dim[stride * i + 3] = Color.alpha(DrawColor) / 255.0f; }

    DrawColor = GlobalObject.RightColor(oColor);

    LVP.SPORightColor1Dim[stride * i]     = Color.red(DrawColor) / 255.0f;
    LVP.SPORightColor1Dim[stride * i + 1] = Color.green(DrawColor) / 255.0f;
    LVP.SPORightColor1Dim[stride * i + 2] = Color.blue(DrawColor) / 255.0f;

    if (stride == 4) { LVP.SPORightColor1Dim[stride * i + 3] = Color.alpha(DrawColor) / 255.0f; }
    }///

  }/// .for (int i = 0; i < NumSPOs; ++i)
}///

private void SetSPOOneColorsGood()
{
for (int i = 0; i < NumSPOs; ++i)
  {
  int oColor = LVP.SPO[i].Now.Color;

  if (!GlobalObject.ThreeD)
    {
    LVP.SPOOneColor1Dim[i * 3]     = Color.red(oColor) / 255.0f;
    LVP.SPOOneColor1Dim[i * 3 + 1] = Color.green(oColor) / 255.0f;
    LVP.SPOOneColor1Dim[i * 3 + 2] = Color.blue(oColor) / 255.0f;
    }
  else
    {
    int DrawColor = GlobalObject.LeftColor(oColor);

    LVP.SPOLeftColor1Dim[i * 3]     = Color.red(DrawColor) / 255.0f;
    LVP.SPOLeftColor1Dim[i * 3 + 1] = Color.green(DrawColor) / 255.0f;
    LVP.SPOLeftColor1Dim[i * 3 + 2] = Color.blue(DrawColor) / 255.0f;

    DrawColor = GlobalObject.RightColor(oColor);

    LVP.SPORightColor1Dim[i * 3]     = Color.red(DrawColor) / 255.0f;
    LVP.SPORightColor1Dim[i * 3 + 1] = Color.green(DrawColor) / 255.0f;
    LVP.SPORightColor1Dim[i * 3 + 2] = Color.blue(DrawColor) / 255.0f;
    }///
  }/// .for (int i = 0; i < NumSPOs; ++i)
}///

private void Set3DColor()
{
if (!GlobalObject.ThreeD) { return; }

// Copies NumSPOs * 3 floats; if both Left3D and Right3D are set, the right copy runs second and
// wins.
if (GlobalObject.Left3D) { System.arraycopy(LVP.SPOLeftColor1Dim, 0, LVP.SPOOneColor1Dim, 0, NumSPOs * 3); }

if (GlobalObject.Right3D) { System.arraycopy(LVP.SPORightColor1Dim, 0, LVP.SPOOneColor1Dim, 0, NumSPOs * 3); }
}///

/////////////
private void SetSPOMVPs()
{
for (int i = 0; i < NumSPOs; ++i)
  {
  if (LVP.SPO[i].Exist && LVP.SPO[i].Visible)
    {
    // Visibility is tested on the 2D pass or the left-eye pass; the right-eye pass reuses InView3D
    // from the left pass, so both eyes draw the same shapes.
    if (!GlobalObject.ThreeD || (GlobalObject.ThreeD && GlobalObject.Left3D))
      {
      LVP.SPO[i].InView3D = LVP.SPO[i].InCameraView();
      }///

    // Writes PV times world into floats 16i to 16i+15 (shape 3 uses 48 to 63); a missing, hidden
    // or out-of-view shape gets GC.MatrixZero in its slot instead.
    if (LVP.SPO[i].InView3D) { Matrix.multiplyMM(LVP.SPOMVP1Dim, i * 16, Camera.PVMatrix, 0, LVP.SPO[i].Now.WorldMatrix, 0); }
    else                     { System.arraycopy(GC.MatrixZero, 0, LVP.SPOMVP1Dim, i * 16, 16); }
    }///if LVP.SPO[i].Exist && LVP.SPO[i].Visible
  else                       { System.arraycopy(GC.MatrixZero, 0, LVP.SPOMVP1Dim, i * 16, 16); }
  }///for (int i = 0; i < NumSPOs; ++i) 
}///

private void SetSPOMVPsNow()
{
for (int i = 0; i < NumSPOs; ++i)
  {
  // Unlike SetSPOMVPs, the camera test runs on every call and InView3D is not stored.
  if (LVP.SPO[i].Exist && LVP.SPO[i].Visible && LVP.SPO[i].InCameraView())
    {
    Matrix.multiplyMM(LVP.SPOMVP1Dim, i * 16, Camera.PVMatrix, 0, LVP.SPO[i].Now.WorldMatrix, 0);
    }///
  else
    {
    System.arraycopy(GC.MatrixZero, 0, LVP.SPOMVP1Dim, i * 16, 16);
    }///
  }///for (int i = 0; i < NumSPOs; ++i)
}///

/////////////
private void SetSPOFinalColorFactor()
{
// Copies each shape's SO_FinalColorFactor into its slot.
for (int i = 0; i < NumSPOs; ++i) { LVP.SPOFinalColorFactor[i] = LVP.SPO[i].SO_FinalColorFactor; }
}///

@Override
public void Update()
{
// A placeholder or removed batch neither ticks nor refreshes its color factors.
if (!Exist) { return; }

++Tick;

SetSPOFinalColorFactor();
}///

private void Update(int _Color)
{
// Sets this object's own color and, when UseGlobalColorFactor is on, blends it with Black by
// GlobalObject.ColorFactor through Colors.LerpColor.
Now.Color = _Color;

if (UseGlobalColorFactor)
  {
  Now.Color = Colors.LerpColor(GlobalObject.ColorFactor, Colors.Black, Now.Color);
  }
}///

private void UpdateRest()
{
if (!Exist) { return; }

++Tick;

// Same blend as Update(int), but applied to the current Now.Color after the tick.
if (UseGlobalColorFactor)
  {
  Now.Color = Colors.LerpColor(GlobalObject.ColorFactor, Colors.Black, Now.Color);
  }
}///

/////////////
@Override
public void Draw()
{
// The null checks also cover the placeholder, whose draw primitive is null.
if (!Exist || !Visible || VertexPrimitive == null || DrawPrimitive == null) { return; }

// Colors, line widths and matrices are rebuilt from the shapes on every draw, so changes since the
// last frame show up; final color factors are refreshed in Update instead.
SetColors();
SetLineWidths();
SetSPOMVPs();

// The second argument tells the drawer whether the batch is multicolor, and the third whether it
// draws solid.
if (OneColor == Colors.MultiColor) { LDP.Draw(LVP, true, IsSolidDraw); }
else                               { LDP.Draw(LVP, false, IsSolidDraw); }
}///

}///
