/*
 * Groups level cubes by display name and merges them into draw-ready meshes that CoreRenderer
 * reads through AllCombinedMeshes and list. Add runs for each cube before SetMeshes. SetMeshes
 * builds one UV-mapped merged mesh per animation frame for each animated group, and folds every
 * static cube into a single "NonAnimated" mesh. FixOrder then fills the draw order. dispose frees
 * the meshes and empties every collection.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Array;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.CompressedVectors;
import com.quaroro.mysticmayhemgdxv4.models.Cube;
import com.quaroro.mysticmayhemgdxv4.models.MeshWithCube;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CubeMeshManager {

	final CubePool cubePool = new CubePool();
	private final Map<String, Array<Cube>> activeCubes = new HashMap<String, Array<Cube>>();

	final Array<String> list = new Array<String>();
	/**
	 * Static meshes and transforms collect across every group during SetMeshes, while the ani
	 * lists below hold one group at a time.
	 */
	final AbstractList<Mesh> meshes = new ArrayList<Mesh>();
	final AbstractList<Matrix4> transforms = new ArrayList<Matrix4>();

	final AbstractList<Mesh> aniMeshes = new ArrayList<Mesh>();
	final AbstractList<Matrix4> aniTransforms = new ArrayList<Matrix4>();

	private MysticMayhemGDX game;

	final Map<String, Array<MeshWithCube>> AllCombinedMeshes = new HashMap<String, Array<MeshWithCube>>();

	boolean isDisposing = false;

	private Iterator<Map.Entry<String, Array<Cube>>> it;
	private Map.Entry<String, Array<Cube>> pairs;

	private TextureRegion currentRegion;

	String name;
	AniState state;
	String locName;
	Mesh tempMesh;
	Mesh currentMesh;

	public CubeMeshManager(MysticMayhemGDX game, GameScreen screen) {
		this.game = game;
		isDisposing = false;
		AllCombinedMeshes.clear();
	}

	/**
	 * The group is created on the first cube with a display name; later cubes with that name are
	 * appended in call order.
	 */
	public void Add(final CompressedVectors cubeData, final boolean isAnimated) {

		Cube myCube = cubePool.obtain();

		myCube.Init(cubeData, game);

		if (!activeCubes.containsKey(cubeData.DisplayName)) {
			Array<Cube> current = new Array<Cube>();
			current.add(myCube);
			activeCubes.put(cubeData.DisplayName, current);
		} else {
			Array<Cube> current = activeCubes.get(cubeData.DisplayName);
			current.add(myCube);
			activeCubes.put(cubeData.DisplayName, current);
		}

	}

	public void SetMeshes() {
		// Cleared once per call, so all groups' static cubes end up in one merged mesh; list is
		// not cleared, so each call has FixOrder append every key again.
		meshes.clear();
		transforms.clear();
		it = activeCubes.entrySet().iterator();
		while (it.hasNext()) {

			aniMeshes.clear();
			aniTransforms.clear();

			// A group with no meshed cube keeps this placeholder and empty ani lists, so nothing
			// is built for it.
			Cube lastCube = new Cube();

			pairs = it.next();
			Array<Cube> cubeItems = pairs.getValue();
			for (Cube cube : cubeItems) {
				if (cube != null && cube.mesh != null) {
					// After the loop, lastCube is the group's last cube with a mesh. Its
					// isAnimated, contentLength and regionName decide how the whole group is
					// built.
					lastCube = cube;
					if (lastCube.isAnimated) {
						aniMeshes.add(cube.mesh);
						aniTransforms.add(cube.transform);

					} else {
						meshes.add(cube.mesh);
						transforms.add(cube.transform);
					}
				}
			}

			// Built only if the group has an animated mesh and its last meshed cube is animated;
			// otherwise those meshes are dropped when the lists clear for the next group.
			if (aniMeshes.size() > 0 ) {

				Array<MeshWithCube> data = new Array<MeshWithCube>();
				
				if (lastCube.isAnimated) {

					// one merged mesh per animation frame, UVs mapped to that frame's region
					for (int i = 0; i < lastCube.contentLength; i++) {
						// Merged afresh per frame so each frame owns a mesh with its own UVs;
						// contentLength 4 gives four meshes mapped to regions 0 to 3.
						tempMesh = Util.mergeMeshes(aniMeshes, aniTransforms);
						MeshWithCube frame = new MeshWithCube();
						// The region array named by the last cube must hold at least contentLength
						// entries.
						currentRegion = ScreenManager.getInstance().TexManager.get(lastCube.regionName).region[i];
						tempMesh = Util.RebuildMeshUVtoTextureRegion(tempMesh, currentRegion, 6, 7, 8);
						frame.boundingBox = tempMesh.calculateBoundingBox();
						frame.mesh = tempMesh;
						frame.cube = lastCube;
						data.add(frame);
					}
					
										
					AllCombinedMeshes.put(lastCube.data.DisplayName, data);
					
					
				} 
			}


		}
		
		// Always added, even with no static cubes; it carries no cube, which makes the renderer
		// use the main-texture material.
		Array<MeshWithCube> data = new Array<MeshWithCube>();
		tempMesh = Util.mergeMeshes(meshes, transforms);
		MeshWithCube nonAnimated = new MeshWithCube();
		nonAnimated.boundingBox = tempMesh.calculateBoundingBox();
		nonAnimated.mesh = tempMesh;
		data.add(nonAnimated);
		AllCombinedMeshes.put("NonAnimated", data);
		
		
		FixOrder();
	}

	/**
	 * Other keys follow HashMap iteration order, which is unspecified; C1 and T1 are appended even
	 * when no merged mesh has that key.
	 */
	public void FixOrder() {

		// "C1" and "T1" always go last in the draw order
		for (String key : AllCombinedMeshes.keySet()) {
			if (!key.equals("C1") && !key.equals("T1")) {
				list.add(key);
			}
		}

		list.add("C1");
		list.add("T1");
	}

	public void Update(final float delta) {

	}

	/**
	 * Disposes the merged and per-cube meshes, then empties the draw order, merged meshes, cube
	 * groups, working lists and the cube pool.
	 */
	public void dispose() {
		if (!isDisposing) {
			for (Array<MeshWithCube> set : AllCombinedMeshes.values()) {
				for (MeshWithCube item : set) {
					item.mesh.dispose();
				}
			}
			for (Array<Cube> set : activeCubes.values()) {
				for (Cube cube : set) {
					cube.mesh.dispose();
				}
			}
			activeCubes.clear();
			list.clear();
			AllCombinedMeshes.clear();
			meshes.clear();
			transforms.clear();

			aniMeshes.clear();
			aniTransforms.clear();

			cubePool.clear();
		}
	}

}
