package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;

public class ModelManager {

	// extracts the first mesh from a model
		public static Mesh ModelToMeshes(Model model){
			// Only the first mesh is used, and a model with no meshes throws here.
			return model.meshes.get(0);
		}
		
		// extracts the first material from a model
		public static Material ModelToMaterial(Model model){
			// Only the first material is used.
			return model.materials.get(0);
		}
}
