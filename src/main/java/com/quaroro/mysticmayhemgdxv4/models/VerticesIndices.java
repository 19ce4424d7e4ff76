/*
 * Pairs a vertex array with an index array, both held as floats.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public class VerticesIndices {
	float[] Vertices;
	float[] Indices;
}
