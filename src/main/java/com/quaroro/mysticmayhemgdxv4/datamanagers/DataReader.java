/*
 * Loads object definitions from an internal XML asset into ScreenManager's shared DataSet, keyed
 * by name. Every item element becomes one ObjectData built from the first child element of each
 * tag. Names already in DataSet are skipped, so the first definition of a name wins and a repeated
 * load adds only new names. A malformed item is printed and dropped without stopping the rest,
 * while a failure to open or parse the file ends the whole load.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.Gdx;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.models.MoveTypes;
import com.quaroro.mysticmayhemgdxv4.models.ObjectData;
import com.quaroro.mysticmayhemgdxv4.models.ObjectTypes;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DataReader {

	/**
	 * Replaced by a fresh ObjectData per item, so stored entries never share an instance; after
	 * load it holds the last item read.
	 */
	public ObjectData td = new ObjectData();

	public DataReader() {
		super();
	}
	
	public void load(MysticMayhemGDX game) {
		try {
			
			InputStream in = Gdx.files.internal("leveldata/ModelData/TextureData.xml").read();
			
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(in);
			doc.getDocumentElement().normalize();
			
			

			XPath xPath = XPathFactory.newInstance().newXPath();
			// Matches item elements at any depth in the document.
			String expression = "//item";
			NodeList nList = (NodeList) xPath.compile(expression).evaluate(doc, XPathConstants.NODESET);

			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					try {
						Element eElement = (Element) nNode;
						td = new ObjectData();
						// A missing name tag makes item(0) null and throws here, dropping the
						// item.
						td.name = eElement.getElementsByTagName("name").item(0).getTextContent();
						if (!ScreenManager.getInstance().DataSet.containsKey(td.name)) {
							td.desc = eElement.getElementsByTagName("desc").item(0).getTextContent();
							td.facing = eElement.getElementsByTagName("facing").item(0).getTextContent();
							td.meshPath = eElement.getElementsByTagName("meshPath").item(0).getTextContent();
							td.path3d = eElement.getElementsByTagName("path3d").item(0).getTextContent();
							// A non-numeric value throws NumberFormatException, and a missing tag
							// throws on the null node; the catch below drops the item in either
							// case.
							td.hitPoints = Integer
									.parseInt(eElement.getElementsByTagName("hitPoints").item(0).getTextContent());
							td.idleRange = Integer
									.parseInt(eElement.getElementsByTagName("idleRange").item(0).getTextContent());
							// parseBoolean never fails: anything but "true", in any case, gives
							// false.
							td.isAnimated = Boolean
									.parseBoolean(eElement.getElementsByTagName("isAnimated").item(0).getTextContent());
							td.max = Float.parseFloat(eElement.getElementsByTagName("max").item(0).getTextContent());
							td.min = Float.parseFloat(eElement.getElementsByTagName("min").item(0).getTextContent());
							// The text must match an enum constant name exactly, or valueOf throws
							// IllegalArgumentException.
							td.moveType = Enum.valueOf(MoveTypes.class,
									eElement.getElementsByTagName("moveType").item(0).getTextContent());
							td.type = Enum.valueOf(ObjectTypes.class,
									eElement.getElementsByTagName("type").item(0).getTextContent());
							td.speed = Float.parseFloat(eElement.getElementsByTagName("speed").item(0).getTextContent());

							// Stored only after every field parsed, so a half-read item never
							// enters DataSet.
							ScreenManager.getInstance().DataSet.put(td.name, td);

						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
