/*
 * Builds one textured quad mesh from a top-left corner and a size. The four corners run from x to
 * x+width and from y down to y-height at a single z, each followed by a UV pair, and are drawn as
 * two triangles.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.math.Vector3;

public class AniShape {
    Mesh mesh;

    public Mesh genQuad(Vector3 position, Vector3 size) {
        mesh = null;
        // Static mesh with 4 vertices and 6 indices, each vertex a 3-float position plus one
        // texture coordinate set, matching the 5-float stride filled below.
        mesh = new Mesh(true, 4, 6, VertexAttribute.Position(), VertexAttribute.TexCoords(0));
        float width = size.x;
        float height = size.y;
        float x = position.x;
        float y = position.y;
        float z = position.z;
        final float[] quadVerts = {x, y, z, x + width, y, z, x, y - height, z, x + width, y - height, z
        };

        final float[] quadTex = {
                0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f
        };

        // 4 vertices, each with 3 position and 2 texture coordinates
        float[] vertices = new float[20];
        int vIdx = 0;
        int txIdx = 0;
        // Each pass writes one vertex as 3 positions then 2 UVs, e.g. the second vertex becomes
        // x+width, y, z, 1, 0.
        for (int i = 0; i < vertices.length; ) {
            vertices[i++] = quadVerts[vIdx++];
            vertices[i++] = quadVerts[vIdx++];
            vertices[i++] = quadVerts[vIdx++];
            vertices[i++] = quadTex[txIdx++];
            vertices[i++] = quadTex[txIdx++];
        }

        short[] indices = new short[6];

        // indices[2] keeps Java's default 0, so the triangles are 2,1,0 and 2,3,1 and share the 1
        // to 2 diagonal.
        indices[0] = 2;
        indices[1] = 1;

        indices[3] = 2;
        indices[4] = 3;
        indices[5] = 1;


        mesh.setVertices(vertices);
        mesh.setIndices(indices);
        return mesh;
    }

}
