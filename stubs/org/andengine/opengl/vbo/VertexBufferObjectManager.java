// Stand-in for the 2D engine (org.andengine): vertex buffer bookkeeping (nothing to keep here).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
