/*
 * Reads a level's rectangles from a comma-separated file: level 2 reads
 * "leveldata/level2/compressedvectors2.csv". Each line becomes one CompressedVectors entry, and
 * the list of rows that parsed is returned.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.Gdx;
import com.quaroro.mysticmayhemgdxv4.models.CompressedVectors;
import com.quaroro.mysticmayhemgdxv4.models.DisplayTypes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class CompressedVectorData
{
	static InputStream is;
	static String[] data;
	public static void Load()
	{
		
		
	}
	public static ArrayList<CompressedVectors> LoadLevel(int level)
	{
		ArrayList<CompressedVectors> levelData = new ArrayList<CompressedVectors>();
		is = Gdx.files.internal("leveldata/level" + level + "/compressedvectors" + level + ".csv").read();
		

		if (is != null)
		{
			try
			{
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				String line;

				while ((line = br.readLine()) != null)
				{
					try
					{
						data = line.split(",");
						CompressedVectors cv = new CompressedVectors();
		
						cv.Id = Integer.parseInt(data[0]);

						cv.Type =DisplayTypes.valueOf(data[1]);


						cv.DisplayName = data[2];

						// Columns are 0 id, 1 DisplayTypes constant name, 2 display name, and 3 to
						// 6 x, y, width, height; y is raised by 0.25.
						cv.Rect.set(Float.parseFloat(data[3]), Float.parseFloat(data[4]) + .25f, Float.parseFloat(data[5]), Float.parseFloat(data[6]));

						levelData.add(cv);

					}
					catch (Exception e)
					{
						// A bad row is printed and skipped, so the rows after it still load.
						e.printStackTrace();
						
					}
				}
				br.close();

			}
			catch (IOException e)
			{
				System.out.println("Error: " + e.getMessage() + " " + e.getStackTrace());
			}
			finally
			{
				is = null;
			}
			
		}
		return levelData;

	}
}
