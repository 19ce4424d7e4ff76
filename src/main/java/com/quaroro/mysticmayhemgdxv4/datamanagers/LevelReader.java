/*
 * Turns a level's grid CSV files into lists of named placements. Each static loader reads one
 * internal asset file line by line, splits each line on commas into columns and each cell on '|',
 * and makes one ModelLocation per token, so one cell can stack several objects. Row and column
 * counts become world coordinates scaled by Settings.BlockSize, and the background loader applies
 * its own offsets and depth.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.quaroro.mysticmayhemgdxv4.Settings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class LevelReader {
	public final HashMap<Integer, Array<ModelLocation>> levelMapData = new HashMap<Integer, Array<ModelLocation>>();
	public final HashMap<Integer, Array<ModelLocation>> backgroundMapData = new HashMap<Integer, Array<ModelLocation>>();

	public static Array<ModelLocation>  LoadLevelData(int levelNumber)
	{
		
		Array<ModelLocation>  levelData = new Array<ModelLocation> ();
		InputStream is = Gdx.files.internal("leveldata/level"+levelNumber +"/Map.csv").read();
		// Row counter, raised before a line is parsed, so the first line is row 1.
		int i = 0;
		if (is != null) {

			try {
				BufferedReader br = new BufferedReader(
					new InputStreamReader(is));
				do {
					String line = br.readLine();
						if (line == null) {
							break; // end of file
						}
					
				
					i += 1;
				
				
					// A line that throws is reported and skipped, and reading goes on with the
					// next line.
					try{
						String[] data = line.split(",");
						
							for(int j=0; j < data.length; j++)
							{
								// The bar is escaped because split takes a regex, where a bare '|'
								// would match the empty string and split between every character.
								String[] posData=data[j].split("\\|");
								for(String posValue : posData){
									// '0' marks an empty cell; empty tokens come from input such
									// as ',,' or a leading '|'.
									if(posValue != null && !posValue.equals("0") && !posValue.isEmpty()){
										ModelLocation loc = new ModelLocation();
										loc.name=posValue; // object type
										// placement position
										loc.placementPosition = new Vector3(j* Settings.BlockSize,2-i* Settings.BlockSize , 1.2f);
										levelData.add(loc); // add to list to return
									}
								}
							}
					}
					catch(Exception ex){
						System.out.println("Error: "+ex.getMessage() + " " + ex.getStackTrace());
					}
				} while (true);
				br.close();
				}
			catch (Exception ex) {
				// A failure outside the per-line handler ends reading, and the placements gathered
				// so far are still returned.
				System.out.println("LR Error: "+ex.getMessage() + " " + ex.getStackTrace());
			}
		}
		return levelData;
	}
	
	public static Array<ModelLocation>  LoadBackgroundData(int levelNumber)
	{
		
		Array<ModelLocation>  backgroundData = new Array<ModelLocation> ();
		InputStream is = Gdx.files.internal("leveldata/level"+(levelNumber)+"/BackgroundMap.csv").read();
		
		int i = 0;
		if (is != null) {
			try {
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				do {
					String line = br.readLine();
						if (line == null) {
							break; // end of file
						}
					i += 1;
					try{
						
						
						
						String[] data = line.split(",");
						
							for(int j=0; j < data.length; j++)
							{
								String[] posData=data[j].split("\\|");
								for(String posValue : posData){
								
									
									if(posValue != null && posValue.equals("0") == false && !posValue.isEmpty()){
										
										
										ModelLocation loc = new ModelLocation();
										loc.name=posValue; // object type
										// placement position
										loc.placementPosition = new Vector3(j* Settings.BlockSize -0.25f,2-i* Settings.BlockSize +0.1f , 0f);
										backgroundData.add(loc); // add to list to return
									}
								}
							}
					}
					catch(Exception ex){
						System.out.println("Error: "+ex.getMessage() + " " + ex.getStackTrace());
					}
					
				} while (true);
				br.close();
				}
			catch (Exception ex) {
				
				System.out.println("LRB Error: "+ex.getMessage() + " " + ex.getStackTrace());
			}
		}
		return backgroundData;
	}

}
