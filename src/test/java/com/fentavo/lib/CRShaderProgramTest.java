/*
 * Reads the basic and large-polygon shader sources and checks that each declares every attribute
 * and uniform name listed here. It then builds the large-polygon program.
 */
package com.fentavo.lib;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// GL does nothing on the host, so a name that the shaders lack would go unnoticed there.
@RunWith(RobolectricTestRunner.class)
public class CRShaderProgramTest {

	private static void assertDeclares(String source, String kind, String name) {
		// The pattern needs, at the start of a line, the kind, one type word and the name. A
		// precision word before the type therefore fails, and the word boundary keeps u_Color from
		// matching inside u_ColorFactor.
		assertTrue(kind + " " + name, Pattern.compile("(?m)^\\s*" + kind + "\\s+\\w+\\s+" + name + "\\b").matcher(source).find());
	}

	@Test
	public void shadersDeclareEveryNameTheProgramAsksFor() {
		Context context = RuntimeEnvironment.getApplication();
		// Vertex and fragment sources are joined, so a name declared in either counts.
		String basic = RawResourceReader.readTextFileFromRawResource(context, R.raw.a_shader_basic_vertex)
				+ RawResourceReader.readTextFileFromRawResource(context, R.raw.a_shader_basic_fragment);
		for (String name : new String[] { "a_Position", "a_Color", "a_PointSize" })
			assertDeclares(basic, "attribute", name);
		for (String name : new String[] { "u_MVPMatrix", "u_Color", "u_ColorFactor" })
			assertDeclares(basic, "uniform", name);

		String large = RawResourceReader.readTextFileFromRawResource(context, R.raw.a_shader_largepoly_c3_vertex)
				+ RawResourceReader.readTextFileFromRawResource(context, R.raw.a_shader_largepoly_fragment);
		for (String name : new String[] { "a_Position", "a_Color", "a_SPOID" })
			assertDeclares(large, "attribute", name);
		for (String name : new String[] { "u_SPOMVPMatrix", "u_SPOOneColor", "u_SPOColorFactor" })
			assertDeclares(large, "uniform", name);

		assertTrue(new CRShaderProgram(CRShaderProgram.ShaderLargePoly, context).sProgram > 0);
	}
}
