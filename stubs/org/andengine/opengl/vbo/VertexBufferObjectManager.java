/* Stand-in for AndEngine, which no registry serves: only what this game calls. Nothing is drawn. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
