/*
 * Builds a libGDX mesh for a flat rectangle centred on a given point, with one shared normal and
 * fixed texture corners. genQuad derives the corners from the up vector and a side vector taken as
 * normal cross up, then packs position, normal and texture data for each vertex. The resulting
 * mesh is stored in the field and also returned.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Quad {
    /**
     * Replaced by each genQuad call.
     */
    Mesh mesh;

    /**
     * Texture V runs downward here: upper corners use v=0 and lower corners v=1.
     */
    final Vector2 textureUpperLeft = new Vector2(0f, 0f);
    final Vector2 textureUpperRight = new Vector2(1f, 0f);
    final Vector2 textureLowerLeft = new Vector2(0f, 1f);
    final Vector2 textureLowerRight = new Vector2(1f, 1f);

    public Quad()
    {

    }

    //texture coords is always 2d
    //each vertex location also needs normal.
    public Mesh genQuad(Vector3 origin, Vector3 normal, Vector3 up, float width, float height)
    {
        // 4*4*2 = 32 floats, that is four vertices of eight floats each (3 position, 3 normal, 2
        // texture).
        float[] _vertices = new float[4*4*2];

        //get my normal
        Vector3 _normal = normal;

        //get local up.
        Vector3 _up = up;

        //get local left.
        Vector3 _left = normal.cpy().crs(_up);

        //top center
        Vector3 uppercenter = _up.cpy().scl(.5f*height).add(origin);

        //top left.
        Vector3 _upperLeft = uppercenter.cpy().add(_left.cpy().scl(.5f*width));
        // For example, origin (0,0,0), normal (0,0,1), up (0,1,0), width 2 and height 2 give a
        // side vector of (-1,0,0), upper-left (-1,1,0) and upper-right (1,1,0); half-width scaling
        // only holds if normal and up are unit length and perpendicular.
        Vector3 _upperRight = uppercenter.cpy().sub(_left.cpy().scl(.5f*width));
        // Lower corners sit one full height below the upper ones, so the rectangle spans the
        // origin plus or minus half the height along up.
        Vector3 _lowerLeft = _upperLeft.cpy().sub(_up.cpy().scl(height));
        Vector3 _lowerRight = _upperRight.cpy().sub(_up.cpy().scl(height));

        //Generate the points to render.
        //First point lower left.
        _vertices[0] = _lowerLeft.x; _vertices[1] = _lowerLeft.y; _vertices[2] = _lowerLeft.z;
        _vertices[3] = _normal.x; _vertices[4] = _normal.y; _vertices[5] = _normal.z;
        _vertices[6] = textureLowerLeft.x; _vertices[7] = textureLowerLeft.y;

        //Second point upper left.
        _vertices[8] = _upperLeft.x; _vertices[9] = _upperLeft.y; _vertices[10] = _upperLeft.z;
        _vertices[11] = _normal.x; _vertices[12] = _normal.y; _vertices[13] = _normal.z;
        _vertices[14] = textureUpperLeft.x; _vertices[15] = textureUpperLeft.y;

        //Third point lower right.
        _vertices[16] = _lowerRight.x; _vertices[17] = _lowerRight.y; _vertices[18] = _lowerRight.z;
        _vertices[19] = _normal.x; _vertices[20] = _normal.y; _vertices[21] = _normal.z;
        _vertices[22] = textureLowerRight.x; _vertices[23] = textureLowerRight.y;

        //Fourth point upper right.
        _vertices[24] = _upperRight.x; _vertices[25] = _upperRight.y; _vertices[26] = _upperRight.z;
        _vertices[27] = _normal.x; _vertices[28] = _normal.y; _vertices[29] = _normal.z;
        _vertices[30] = textureUpperRight.x; _vertices[31] = textureUpperRight.y;

        //Set up indices
        short[] indices = new short[3*2];
        // Triangles (lowerRight, lowerLeft, upperLeft) and (upperRight, lowerRight, upperLeft)
        // share the lower-right to upper-left diagonal and index the vertex order written above.
        indices[0] = 2; indices[1] = 0; indices[2] =  1;
        indices[3] =  3; indices[4] = 2; indices[5] = 1;

        mesh = null;
        // Attribute order and sizes must match the eight-float layout written above; the first
        // argument marks the mesh as not static.
        mesh = new Mesh(false,32, indices.length,
                new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
                new VertexAttribute(VertexAttributes.Usage.Normal, 3, "a_normal"),
                new VertexAttribute(VertexAttributes.Usage.TextureCoordinates, 2, "a_texCoord0"));
        mesh.setVertices(_vertices);
        mesh.setIndices(indices);

        return mesh;

    }
}
