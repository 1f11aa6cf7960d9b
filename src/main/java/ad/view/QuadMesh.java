/*
 * Supplies a unit quad centred on the origin as four 2D vertices with matching texture
 * coordinates. Both are held in direct, native-order float buffers, alongside the vertex count and
 * strides needed to describe them.
 */
package ad.view;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class QuadMesh {
    /**
     * Vertices run bottom-left, bottom-right, top-left, top-right; the texture t coordinate is 1
     * at the bottom vertices and 0 at the top.
     */
    private static final float[] VERTEX_COORDS =  new float[] { -0.5f, -0.5f, 0.5f, -0.5f, -0.5f, 0.5f, 0.5f,
            0.5f };
    private static final float[] TEXTURE_COORDS = new float[] { 0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f };

    private static final FloatBuffer VERTEX_BUFFER  = toFloatBuffer(VERTEX_COORDS);
    private static final FloatBuffer TEXTURE_BUFFER = toFloatBuffer(TEXTURE_COORDS);

    private final FloatBuffer vertexBuffer = VERTEX_BUFFER;
    private final FloatBuffer textureBuffer = TEXTURE_BUFFER;

    private final int coordsPerVertex = 2;
    private final int vertexCount = VERTEX_COORDS.length / 2;
    
	private static FloatBuffer toFloatBuffer(float[] coords) {
		ByteBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4);
		buffer.order(ByteOrder.nativeOrder());
		FloatBuffer floatBuffer = buffer.asFloatBuffer();

		// put leaves the position at the end, so the next line rewinds it to 0 for readers.
		floatBuffer.put(coords);
		((Buffer) floatBuffer).position(0);

		return floatBuffer;
	}

    public FloatBuffer getTextureBuffer() {
        return textureBuffer;
    }

    public int getCoordsPerVertex() {
        return coordsPerVertex;
    }

    public FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public int getVertexStride() {
        // 2 coordinates x 4 bytes = 8 bytes per vertex, the same as the fixed texture stride; 8
        // floats / 2 also gives the 4 vertices counted above.
        return coordsPerVertex * 4;
    }

    public int getTextureStride() {
        return 8;
    }
}
