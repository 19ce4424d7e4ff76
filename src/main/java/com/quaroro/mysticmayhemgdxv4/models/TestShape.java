/*
 * Builds static libGDX meshes for boxes and flat quads, each vertex interleaving a position, a
 * normal and two texture coordinates, eight floats in all. genPlainCube and genPlainQuad take
 * world coordinates directly. genCube turns grid coordinates and sizes into world units with
 * Settings.BlockSize, picks the depth span by DisplayTypes, and drops to a single quad for flat
 * types. All three store the new mesh in the mesh field before returning it, so the field holds
 * the last mesh made. The 36-entry indices field is shared by the two box builders.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.Settings;

public class TestShape {
	final Vector3[] points = new Vector3[8];
	/**
	 * Six faces of two triangles give 36 indices into 24 vertices. genPlainCube and genCube read
	 * it through a local copy of the reference, so every call on an instance finds it filled.
	 */
	short[] indices = new short[] { 
			2, 0, 1, 
			3, 2, 1, 
			6, 4, 5, 
			7, 6, 5, 
			10, 8, 9, 
			11, 10, 9, 
			14, 12, 13, 
			15, 14, 13, 
			18, 16, 17, 
			19, 18, 17, 
			22, 20, 21, 
			23, 22, 21 };
	private Mesh mesh;

	public TestShape() {
	}

	/**
	 * position.x and position.y mark the top-left corner, and the box spreads right by size.x and
	 * down by size.y. Depth always runs from z 0 to size.z, and position.z is not read. For
	 * position (1, 2) and size (1, 1, 0.5), the corners span x 1 to 2, y 2 down to 1 and z 0 to
	 * 0.5.
	 */
	public Mesh genPlainCube(Vector3 position, Vector3 size) {
		final int numVertices = 24;
		int stride = 8;
		short[] indices = this.indices;
		float x = position.x;
		float y = position.y;
		float w = size.x;
		float h = size.y;
		float zStart = 0.0f;
		float zEnd = zStart + size.z;

		// Twenty-four corners in six groups of four: the zStart face, the zEnd face, the x face,
		// the x + w face, the y face and the y - h face. Each face owns its own vertices, so it
		// can carry its own normal and texture coordinates.
		float[] vertices = { 
				x, y, zStart, x + w, y, zStart, x, y - h, zStart, x + w, y - h, zStart, 
				x, y, zEnd, x + w, y, zEnd, x, y - h, zEnd, x + w, y - h, zEnd, 
				x, y, zStart, x, y, zEnd, x, y - h, zStart, x, y - h, zEnd, 
				x + w, y, zStart, x + w, y, zEnd, x + w, y - h, zStart, x + w, y - h, zEnd, 
				x, y, zEnd, x + w, y, zEnd, x, y, zStart, x + w, y, zStart, 
				x + w, y - h, zStart, x, y - h, zStart, x + w, y - h, zEnd, x, y - h, zEnd };

		// Three floats per vertex, given by group in the order front, back, top, bottom, left,
		// right, and paired with the six vertex groups by their position in the arrays.
		float[] normals = { 
				normalFront.x,normalFront.y,normalFront.z, 
				normalFront.x,normalFront.y,normalFront.z, 
				normalFront.x,normalFront.y,normalFront.z, 
				normalFront.x,normalFront.y,normalFront.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalRight.x,normalRight.y,normalRight.z, 
				normalRight.x,normalRight.y,normalRight.z, 
				normalRight.x,normalRight.y,normalRight.z, 
				normalRight.x,normalRight.y,normalRight.z, };

		// Depth is measured in half units, so a depth of 0.5 gives 1 and 1.0 gives 2; it spans u
		// on the third and fourth groups and v on the last two. uMax and vMax stretch width and
		// height by 100, so size.x 0.3 gives u up to 30.
		float scale = (zEnd - zStart) / 0.5f;
		float uMax = size.x * 100f;
		float vMax = size.y * 100f;
		float[] texCoords = { 
				0, 0, uMax, 0, 0, vMax, uMax, vMax, 
				0, 0, uMax, 0, 0, vMax, uMax, vMax, 
				0, 0, scale, 0, 0, vMax, scale, vMax, 
				0, 0, scale, 0, 0, vMax, scale, vMax, 
				0, 0, uMax, 0, 0, scale, uMax, scale, 
				0, 0, uMax, 0, 0, scale, uMax, scale };

		// interleave position, normal and texture coordinates per vertex
		float vert[] = new float[numVertices * stride];
		int vIdx = 0;
		int nIdx = 0;
		int txIdx = 0;
		// Each pass copies three position floats, three normal floats and two texture floats,
		// which is exactly stride. The loop therefore runs numVertices times, and the source
		// arrays must hold at least that many entries.
		for (int i = 0; i < vert.length;) {
			vert[i++] = vertices[vIdx++];
			vert[i++] = vertices[vIdx++];
			vert[i++] = vertices[vIdx++];

			vert[i++] = normals[nIdx++];
			vert[i++] = normals[nIdx++];
			vert[i++] = normals[nIdx++];

			vert[i++] = texCoords[txIdx++];
			vert[i++] = texCoords[txIdx++];
		}

		mesh = null;
		// A static mesh sized for 24 vertices and 36 indices; the attribute order Position,
		// Normal, TexCoords(0) must match the interleaving above.
		mesh = new Mesh(true, numVertices, indices.length,
				VertexAttribute.Position(), 
				VertexAttribute.Normal(),
				VertexAttribute.TexCoords(0));
		mesh.setVertices(vert);
		mesh.setIndices(indices);
		indices = null;

		return mesh;
	}

	/**
	 * One rectangle facing +z at depth size.z, using genPlainCube's top-left corner rule. The loop
	 * reads only the first four normals, all front, and the first eight texture coordinates, so u
	 * runs 0 to size.x and v runs 0 to size.y, unscaled.
	 */
	public Mesh genPlainQuad(Vector3 position, Vector3 size) {
		final int numVertices = 4;
		int stride = 8;
		float x = position.x;
		float y = position.y;
		float w = size.x;
		float h = size.y;
		float zStart = 0.0f;
		float zEnd = zStart + size.z;

		float[] vertices = { x, y, zEnd, x + w, y, zEnd, x, y - h, zEnd, x + w, y - h, zEnd };
		// Two triangles, (2,0,1) and (3,2,1), sharing the diagonal from vertex 1 to vertex 2.
		short[] indices = { 2, 0, 1, 3, 2, 1 };

		float[] normals = { 
				normalFront.x,normalFront.y,normalFront.z, 
				normalFront.x,normalFront.y,normalFront.z, 
				normalFront.x,normalFront.y,normalFront.z, 
				normalFront.x,normalFront.y,normalFront.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalRight.x,normalRight.y,normalRight.z, 
				normalRight.x,normalRight.y,normalRight.z, 
				normalRight.x,normalRight.y,normalRight.z, 
				normalRight.x,normalRight.y,normalRight.z, };

		float scale = (zEnd - zStart) / 0.5f;
		float uMax = size.x * 1f;
		float vMax = size.y * 1f;
		float[] texCoords = { 
				0, 0, uMax, 0, 0, vMax, uMax, vMax, 
				0, 0, uMax, 0, 0, vMax, uMax, vMax, 
				0, 0, scale, 0, 0, vMax, scale, vMax, 
				0, 0, scale, 0, 0, vMax, scale, vMax, 
				0, 0, uMax, 0, 0, scale, uMax, scale, 
				0, 0, uMax, 0, 0, scale, uMax, scale };

		// interleave position, normal and texture coordinates per vertex
		float vert[] = new float[numVertices * stride];
		int vIdx = 0;
		int nIdx = 0;
		int txIdx = 0;
		for (int i = 0; i < vert.length;) {
			vert[i++] = vertices[vIdx++];
			vert[i++] = vertices[vIdx++];
			vert[i++] = vertices[vIdx++];

			vert[i++] = normals[nIdx++];
			vert[i++] = normals[nIdx++];
			vert[i++] = normals[nIdx++];

			vert[i++] = texCoords[txIdx++];
			vert[i++] = texCoords[txIdx++];
		}

		mesh = null;
		mesh = new Mesh(true, numVertices, indices.length,
				VertexAttribute.Position(), 
				VertexAttribute.Normal(),
				VertexAttribute.TexCoords(0));
		mesh.setVertices(vert);
		mesh.setIndices(indices);

		return mesh;
	}

	public Mesh genCube(Vector3 position, Vector3 size, DisplayTypes type, String mainDisplayItem) {
		// Must agree with the flat-type list below, which swaps in a four-vertex quad: 4 for Face,
		// Wall, Wind and Player, and 24 for every other type.
		final int numVertices = (type.equals(DisplayTypes.Face)||type.equals(DisplayTypes.Wall)||type.equals(DisplayTypes.Wind)||type.equals(DisplayTypes.Player))? 4:24;
		int stride = 8;
		float blockSize = Settings.BlockSize;
		float depthModif = 0f;
		float offset = -0.05f;
		
		// Subtracting half a block centres the shape on its grid coordinate. The y line also flips
		// the axis so rows grow downward from world y 2; for example, row 0 has its top edge at 2
		// minus half a block.
		float x = (position.x*blockSize)-(blockSize/2);
		float y = (2f-(position.y*blockSize))-(blockSize/2);
		float w = size.x*blockSize;
		float h = size.y*blockSize;
		float zStart = 0.0f;
		float zEnd = zStart + 0.5f;
		
		float[] vertices = null;
		short[] indices = this.indices;
		
		// depthModif sets the depth of the first vertex group and zEnd that of the second. With
		// offset -0.05, Box spans 1.45 to 0.95, BackBox 0.976 to -1.06, BackMed -0.45 to -1.05 and
		// Wall -0.95 to -1.05, while Wind and Face put both at 0.95 and 1.45.
		switch (type){
		case BackBox:
			depthModif=(1f+offset)+.026f;
			zEnd=(-1f+offset)-0.01f;
			break;
		case Box:
			depthModif=(1.5f+offset);
			zEnd=(1f+offset);
			break;
		case BackMed:
			depthModif=-(0.5f+offset);
			zEnd=(-1f+offset);
			break;
		case Wall:
			depthModif=-(1+offset);
			zEnd=(-1f+offset);
			break;
		case Wind:
			depthModif=(1+offset);
			zEnd=(1f+offset);
			break;
		case Face:
			depthModif=(1.5f+offset);
			zEnd=(1.5f+offset);
			break;
		// Player and unlisted types keep depthModif 0 and zEnd 0.5.
		default:
			break;
		
		}
		
		// These six item names sit 0.08 further along +z than others of the same type; for
		// example, a Face among them is drawn at 1.53.
		if (mainDisplayItem.equals("C1")||mainDisplayItem.equals("T1")||mainDisplayItem.equals("TAP1")||mainDisplayItem.equals("TAP2")||mainDisplayItem.equals("TAP3")||mainDisplayItem.equals("TAP4"))
		{
		depthModif+=0.08f;
		zEnd+=0.08f;
		}
		
		vertices = new float[] { 
				x, y, depthModif, x + w, y, depthModif, x, y - h, depthModif, x + w, y - h, depthModif, 
				x, y, zEnd, x + w, y, zEnd, x, y - h, zEnd, x + w, y - h, zEnd, 
				x, y, depthModif, x, y, zEnd, x, y - h, depthModif, x, y - h, zEnd, 
				x + w, y, depthModif, x + w, y, zEnd, x + w, y - h, depthModif, x + w, y - h, zEnd, 
				x, y, zEnd, x + w, y, zEnd, x, y, depthModif, x + w, y, depthModif, 
				x + w, y - h, depthModif, x, y - h, depthModif, x + w, y - h, zEnd, x, y - h, zEnd };

		float[] normals = { 
				normalFront.x,normalFront.y,normalFront.z, 
				normalFront.x,normalFront.y,normalFront.z, 
				normalFront.x,normalFront.y,normalFront.z, 
				normalFront.x,normalFront.y,normalFront.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalBack.x,normalBack.y,normalBack.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				normalTop.x,normalTop.y,normalTop.z, 
				
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalBottom.x,normalBottom.y,normalBottom.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalLeft.x,normalLeft.y,normalLeft.z, 
				normalRight.x,normalRight.y,normalRight.z, 
				normalRight.x,normalRight.y,normalRight.z, 
				normalRight.x,normalRight.y,normalRight.z, 
				normalRight.x,normalRight.y,normalRight.z, };

		// Depth span in half units, with its sign kept: Box gives (0.95 - 1.45) / 0.5 = -1, so
		// side-face texture coordinates can be negative.
		float scale = (zEnd - depthModif) / 0.5f;
		float uMax = size.x * 100f;
		float vMax = size.y * 100f;
		float[] texCoords = { 
				0, 0, uMax, 0, 0, vMax, uMax, vMax, 
				0, 0, uMax, 0, 0, vMax, uMax, vMax, 
				0, 0, scale, 0, 0, vMax, scale, vMax, 
				0, 0, scale, 0, 0, vMax, scale, vMax, 
				0, 0, uMax, 0, 0, scale, uMax, scale, 
				0, 0, uMax, 0, 0, scale, uMax, scale };

		// flat types only get a single front quad
		if (type.equals(DisplayTypes.Wall)||type.equals(DisplayTypes.Face)||type.equals(DisplayTypes.Wind) || type.equals(DisplayTypes.Player))
		{	
			// Only zEnd is used here, so for flat types depthModif has no effect on the mesh.
			vertices = new float[] { x, y, zEnd, x + w, y, zEnd, x, y - h, zEnd, x + w, y - h, zEnd };
			// Replaced with the quad's six indices so that the index count given to the Mesh
			// matches the four vertices.
			indices = new short[] { 2, 0, 1, 3, 2, 1 };
		}

		// interleave position, normal and texture coordinates per vertex
		float vert[] = new float[numVertices * stride];
		int vIdx = 0;
		int nIdx = 0;
		int txIdx = 0;
		// For flat types this stops after four vertices, reading only the front normals and the
		// first eight texture coordinates.
		for (int i = 0; i < vert.length;) {
			vert[i++] = vertices[vIdx++];
			vert[i++] = vertices[vIdx++];
			vert[i++] = vertices[vIdx++];

			vert[i++] = normals[nIdx++];
			vert[i++] = normals[nIdx++];
			vert[i++] = normals[nIdx++];

			vert[i++] = texCoords[txIdx++];
			vert[i++] = texCoords[txIdx++];
		}

		mesh = null;
		mesh = new Mesh(true, numVertices, indices.length,
				VertexAttribute.Position(), 
				VertexAttribute.Normal(),
				VertexAttribute.TexCoords(0));
		mesh.setVertices(vert);
		mesh.setIndices(indices);
		// This clears only the local reference; the field keeps the 36 box indices.
		indices = null;

		return mesh;
	}

	/**
	 * Static unit normals shared by every instance, so changing one of these vectors would change
	 * every later mesh.
	 */
	private static final Vector3 normalFront = new Vector3(0,0, 1);
	private static final Vector3 normalBack = new Vector3(0,0, -1);
	private static final Vector3 normalTop = new Vector3(0,1, 0);
	private static final Vector3 normalBottom = new Vector3(0,-1, 0);
	private static final Vector3 normalLeft = new Vector3(-1,0, 0);
	private static final Vector3 normalRight = new Vector3(1,0, 0);
}
