/*
 * Builds an in-memory table of texture descriptors. One call to SetData appends a fixed series of
 * TextureItem entries to the public texData list. Each entry carries a lookup Name, an image path,
 * a Width and a Height, plus an ActionTextures map from AniState keys to TextureSet records. Each
 * TextureSet holds three numbers, StartXPos, StartYPos and Length, which are only assigned here;
 * nothing in this class loads images or checks those numbers. texData starts empty, is only ever
 * appended to, and keeps entries in the order they are written below; most entries point at
 * textures/mainTexture.png and a few name other image files.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.TextureItem;
import com.quaroro.mysticmayhemgdxv4.models.TextureSet;

import java.util.ArrayList;

/**
 * Plain holder for the descriptor list with no constructor logic, so a fresh instance has an empty
 * texData until SetData is called on it.
 */
public class CoreTextureManager {
    /**
     * Final fixes only the reference; any caller can still read, add to or clear the list. Each
     * SetData call appends a full new set of entries because nothing here clears the list first,
     * so calling it twice leaves every Name in the list twice.
     */
    public final ArrayList<TextureItem> texData = new ArrayList<>();

    /**
     * Runs straight through with no branches, loops or parameters, building one TextureItem per
     * block and adding it to texData. The resulting order follows the order of the blocks below,
     * so any code that reads texData by index depends on that order staying as it is.
     */
    public void
    SetData() {
        // ti is reused for every entry, so each block must begin with a new TextureItem. texData
        // holds references, and setting fields on ti after it was added, without reassigning it
        // first, would change the entry already in the list.
        TextureItem
                ti;
        // ts gets a new TextureSet before each distinct set of values. Putting one object under
        // two keys, as a few blocks below do, makes those keys share it, so a later change to its
        // fields shows up under both keys.
        TextureSet
                ts;

        //THIS IS FOR FILLER BLOCKS
        ti = new TextureItem();
        // Triples written in these comments as (a, b, c) give StartXPos, StartYPos and Length in
        // that order. The asterisk entry is 64 by 64 with a single idle set of (1, 0, 1), values
        // no other entry in the list uses.
        ti.TexturePath = "textures/mainTexture.png";
        ti.Name = "*";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        // The item's fields are all assigned before the add, and every block below keeps the same
        // build, put, then add order.
        texData.add(ti);

        //TESTTILE
        ti = new TextureItem();
        // B has the same path, the same 64 by 64 size and the same idle values (4, 5, 1) as FB,
        // BFF, BGR, BGRS, BGR1 and WGR. Each is a separate object, so editing one entry's numbers
        // leaves the others unchanged.
        ti.Name = "B";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Shotgun Shell Eating Enemy
        ti = new TextureItem();
        // BN is 32 by 32 and, unlike the tile entries around it, defines three states. idle and
        // walk carry the same numbers (14, 10, 1) but are separate TextureSet objects, so each can
        // be changed alone.
        ti.Name = "BN";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 32;
        ti.Height = 32;
        ts = new TextureSet();
        ts.StartXPos = 14;
        ts.StartYPos = 10;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        ts = new TextureSet();
        ts.StartXPos = 15;
        ts.StartYPos = 10;
        ts.Length = 1;
        // dead differs from idle only in StartXPos, 15 instead of 14.
        ti.ActionTextures.put(AniState.dead, ts);
        ts = new TextureSet();
        ts.StartXPos = 14;
        ts.StartYPos = 10;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.walk, ts);
        texData.add(ti);


        //BACKGROUNDS
        //FIRST BRICK
        ti = new TextureItem();
        // The fields here are assigned in a different order from the blocks above, which does not
        // change the stored item because each assignment sets a separate field.
        ti.Width = 64;
        ti.Height = 64;
        ti.TexturePath = "textures/mainTexture.png";
        ti.Name = "FB";
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle,ts);
        texData.add(ti);

        //BACKGROUPND RINGS IN FIRE
        ti = new TextureItem();
        // BRIF's idle values (4, 6, 1) are repeated, as separate copies, by BGBRI, BRI, JB and WB.
        ti.Name = "BRIF";
        ti.Width = 64;
        ti.Height = 64;
        ti.TexturePath = "textures/mainTexture.png";
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUPND FIRE FORCE FIELD
        ti = new TextureItem();
        // BFF repeats B's values exactly; only its Name tells them apart.
        ti.Name = "BFF";
        ti.Width = 64;
        ti.Height = 64;
        ti.TexturePath = "textures/mainTexture.png";
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS TYRNATHEOS
        ti = new TextureItem();
        // BTY, BGPRINCESS and BGBOSS all use StartXPos 16 on consecutive StartYPos values 19, 20
        // and 21, with Lengths 16, 10 and 15. They are among the few background entries whose
        // Length is above one.
        ti.Name = "BTY";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 16;
        ts.StartYPos = 19;
        ts.Length = 16;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUND PRISON PRINCEESS
        ti = new TextureItem();
        // BGPRINCESS uses the same StartXPos as BTY, with StartYPos one higher and a shorter
        // Length of 10.
        ti.Name = "BGPRINCESS";
        ti.Width = 64;
        ti.Height = 64;
        ti.TexturePath = "textures/mainTexture.png";
        ts = new TextureSet();
        ts.StartXPos = 16;
        ts.StartYPos = 20;
        ts.Length = 10;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUND BOSS
        ti = new TextureItem();
        // BGBOSS's StartYPos of 21 continues the 19, 20 run of the two blocks above, with Length
        // 15.
        ti.Name = "BGBOSS";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 16;
        ts.StartYPos = 21;
        ts.Length = 15;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //GEMS
        ti = new TextureItem();
        // B1 and the next entry, B1B, carry identical values, (0, 0, 1) at 64 by 64; SM further
        // down matches them as well.
        ti.Name = "B1";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //GEMS
        ti = new TextureItem();
        // This second block under the same heading is a copy of B1 apart from its Name.
        ti.Name = "B1B";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //First Level Green Rocks
        ti = new TextureItem();
        // BGMBCF's idle values (4, 7, 1) are the most reused in the list. BGCCOL, BGCF, BGCFS,
        // BGCOL, F, FF and JBF repeat them, each with its own objects.
        ti.Name = "BGMBCF";
        ti.Width = 64;
        ti.Height = 64;
        ti.TexturePath = "textures/mainTexture.png";
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUND GRAY BLOCK
        ti = new TextureItem();
        // BGB's (0, 15, 1) at 64 by 64 also appears in BBF, BB, JBB, JBBB and WBB.
        ti.Name = "BGB";
        ti.Width = 64;
        ti.Height = 64;
        ti.TexturePath = "textures/mainTexture.png";
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 15;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);


        //FIRST LEVEL BACKGROUND BRICK
        ti = new TextureItem();
        // BGBRI shares BRIF's (4, 6, 1) idle values.
        ti.Name = "BGBRI";
        ti.Width = 64;
        ti.Height = 64;
        ti.TexturePath = "textures/mainTexture.png";
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);


        //GEMS
        ti = new TextureItem();
        // BGCCOL sits under a gems heading but holds the same (4, 7, 1) values as BGMBCF.
        ti.Name = "BGCCOL";
        ti.Width = 64;
        ti.Height = 64;
        ti.TexturePath = "textures/mainTexture.png";
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Color range background
        ti = new TextureItem();
        // BGD is one of the few entries not on textures/mainTexture.png. Its 256 by 16 size and
        // (0, 0, 1) idle values go with backgrounds/ColorRange.png instead.
        ti.TexturePath = "backgrounds/ColorRange.png";
        ti.Name = "BGD";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Green Rocks from level 3
        ti = new TextureItem();
        // BGCAF's idle values (5, 5, 1) recur in CF, CFF, JBCF and WC.
        ti.Name = "BGCAF";
        ti.Width = 64;
        ti.Height = 64;
        ti.TexturePath = "textures/mainTexture.png";
        ts = new TextureSet();
        ts.StartXPos = 5;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS
        ti = new TextureItem();
        // BGCF and the following BGCFS repeat BGMBCF's values; only the Name differs.
        ti.Name = "BGCF";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Background First Level Rocks
        ti = new TextureItem();
        ti.Name = "BGCFS";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        // BGG has no heading comment. Its (6, 5, 1) values match BGRG and P, and BGS uses the same
        // three numbers with a 128 by 64 size.
        ti = new TextureItem();
        ti.Name = "BGG";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 6;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS (Level Three Lava)
        ti = new TextureItem();
        // BGL's (0, 8, 8), with StartYPos 8 and Length 8, is shared by JPL, L1 and LA.
        ti.Name = "BGL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 8;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BakCground Tiles
        ti = new TextureItem();
        // BGP1 points at backgrounds/Vegetation_Bark_Maple.png with a 128 by 256 size. It is one
        // of four entries taller than they are wide; H, N and DUST are the others.
        ti.Name = "BGP1";
        ti.TexturePath = "backgrounds/Vegetation_Bark_Maple.png";
        ti.Width = 128;
        ti.Height = 256;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS
        ti = new TextureItem();
        // BGR, BGRS and BGR1 are three consecutive copies of B's values under different Names.
        ti.Name = "BGR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS
        ti = new TextureItem();
        ti.Name = "BGRS";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);


        // BGR1 has no heading and continues the run of (4, 5, 1) copies.
        ti = new TextureItem();
        ti.Name = "BGR1";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        // BGRG uses (6, 5, 1) like BGG, not the (4, 5, 1) of the three blocks above.
        ti = new TextureItem();
        ti.Name = "BGRG";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 6;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);


        //Stars
        ti = new TextureItem();
        // BGS has the same idle numbers as BGG but a Width of 128 and a Height of 64, so the two
        // entries differ only in size and Name.
        ti.Name = "BGS";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 128;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 6;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //star
        ti = new TextureItem();
        // BGST's (3, 6, 1) values are also used by STL.
        ti.Name = "BGST";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS
        ti = new TextureItem();
        // BGW's idle values (0, 9, 8) match W, WF and WBG.
        ti.Name = "BGW";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 9;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUND LAVA Level Two
        ti = new TextureItem();
        // BL is the first of several 128 by 64 entries with idle (0, 0, 1); BR, MS, S, SD, SSL and
        // SSR hold the same values.
        ti.Name = "BL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 128;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BODY PARTS
        ti = new TextureItem();
        // bodyParts is the only Name in lowercase, and it defines no idle key. Its four sets sit
        // under armside, star, star2 and star3, so code that asks this entry for idle gets
        // whatever ActionTextures gives for a key it does not hold.
        ti.Name = "bodyParts";
        ti.Width = 35;
        ti.Height = 28;
        ti.TexturePath = "textures/mainTexture.png";
        ts = new TextureSet();
        ts.StartXPos = 21;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.armside, ts);

        // star, star2 and star3 step StartXPos through 26, 27 and 28 on the same StartYPos 0, each
        // with Length 1, while armside sits apart at StartXPos 21.
        ts = new TextureSet();
        ts.StartXPos = 26;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.star, ts);

        ts = new TextureSet();
        ts.StartXPos = 27;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.star2, ts);

        ts = new TextureSet();
        ts.StartXPos = 28;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.star3, ts);
        texData.add(ti);

        //BACKGROUNDS
        ti = new TextureItem();
        // BR repeats BL's size and values.
        ti.Name = "BR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 128;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS
        ti = new TextureItem();
        // BRI repeats BRIF's (4, 6, 1) values.
        ti.Name = "BRI";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS
        ti = new TextureItem();
        // BBF and the next entry, BB, are both copies of BGB's (0, 15, 1).
        ti.Name = "BBF";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 15;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BLIPS
        ti = new TextureItem();
        ti.Name = "BB";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 15;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BLIP
        ti = new TextureItem();
        // BT is 50 by 26 and defines five states. idle, walk, fall and skyfall each get their own
        // TextureSet with the same (0, 50, 5). dead starts at StartXPos 5, which equals idle's
        // StartXPos 0 plus its Length 5.
        ti.TexturePath = "textures/mainTexture.png";
        ti.Name = "BT";
        ti.Width = 50;
        ti.Height = 26;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 50;
        ts.Length = 5;
        ti.ActionTextures.put(AniState.idle, ts);
        ts = new TextureSet();
        ts.StartXPos = 5;
        ts.StartYPos = 50;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.dead, ts);
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 50;
        ts.Length = 5;
        ti.ActionTextures.put(AniState.walk, ts);
        // Because fall and skyfall have separate objects here, they can be edited independently,
        // unlike G and PI, where those keys share one object.
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 50;
        ts.Length = 5;
        ti.ActionTextures.put(AniState.fall, ts);
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 50;
        ts.Length = 5;
        ti.ActionTextures.put(AniState.skyfall, ts);
        texData.add(ti);

        //BLOCK
        ti = new TextureItem();
        // C's (5, 7, 1) appears in no other entry.
        ti.Name = "C";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 5;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //FRONT GROUND
        ti = new TextureItem();
        // CR's (3, 1, 1) is used by no other entry in the list.
        ti.Name = "CR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 1;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUND COLOR
        ti = new TextureItem();
        // BGCOL is another copy of the (4, 7, 1) idle values.
        ti.Name = "BGCOL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        // CF and the next entry, CFF, hold identical (5, 5, 1) values at 64 by 64.
        ti = new TextureItem();
        ti.Name = "CF";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 5;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Disintegrating Crystal Blocks
        ti = new TextureItem();
        ti.Name = "CFF";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 5;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);


        //Transition Block
        ti = new TextureItem();
        // CP's (1, 2, 1) is used by no other entry.
        ti.Name = "CP";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 2;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        ti = new TextureItem();
        ti.Name = "I";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 12;
        ts.StartYPos = 10;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Image Later
        ti = new TextureItem();
        ti.Name = "IL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 12;
        ts.StartYPos = 10;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);


        //DOOR
        ti = new TextureItem();
        // D's (1, 7, 1) is repeated by W4 further down.
        ti.Name = "D";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //DEVIL
        ti = new TextureItem();
        // DV is 120 by 101. idle, walk and gunshoot each get a separate TextureSet with (3, 8,
        // 10); only dead differs, moving to StartYPos 9 with Length 1.
        ti.Name = "DV";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 120;
        ti.Height = 101;
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 8;
        ts.Length = 10;
        ti.ActionTextures.put(AniState.idle, ts);
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 8;
        ts.Length = 10;
        ti.ActionTextures.put(AniState.walk, ts);
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 9;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.dead, ts);
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 8;
        ts.Length = 10;
        ti.ActionTextures.put(AniState.gunshoot, ts);
        texData.add(ti);

        //FAIRY GODMOTHER
        ti = new TextureItem();
        // FG sets four states. idle and gunshoot have separate objects with the same (0, 19, 1),
        // while jump and dead step StartXPos to 1 and 2.
        ti.Name = "FG";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 19;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 19;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.jump, ts);
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 19;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.dead, ts);
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 19;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.gunshoot, ts);
        texData.add(ti);

        // F and the following FF have no headings, and both copy BGMBCF's (4, 7, 1).
        ti = new TextureItem();
        ti.Name = "F";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        ti = new TextureItem();
        ti.Name = "FF";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        // This first FA entry is (2, 7, 1) at 64 by 64. A later block adds a second entry also
        // named FA with exactly the same values, so texData ends up holding two items with that
        // Name.
        ti = new TextureItem();
        ti.Name = "FA";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //FIRE
        ti = new TextureItem();
        // FAN is 215 by 16. HT, JT, K, PM, SA, SPL, SPR, SSA, SSO, SSOL, TS, TSL and TSR share its
        // (1, 4, 1) idle values at 256 by 16, so only the Width sets FAN apart.
        ti.Name = "FAN";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 215;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //FIRE GUY
        ti = new TextureItem();
        // G is 32 by 32. idle and hit are separate objects with (0, 32, 3). dead sits at StartXPos
        // 3, which is idle's StartXPos 0 plus its Length 3.
        ti.Name = "G";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 32;
        ti.Height = 32;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 32;
        ts.Length = 3;
        ti.ActionTextures.put(AniState.idle, ts);
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 32;
        ts.Length = 3;
        ti.ActionTextures.put(AniState.hit, ts);
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 32;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.dead, ts);
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 32;
        ts.Length = 3;
        ti.ActionTextures.put(AniState.fall, ts);
        // fall and skyfall are stored under one shared TextureSet, so changing its fields through
        // either key changes both. skyfall needs its own object before one of them can be edited
        // alone.
        ti.ActionTextures.put(AniState.skyfall, ts);
        texData.add(ti);

        //GEMS
        ti = new TextureItem();
        // G1 uses backgrounds/gemTexture.png at 2 by 2, the smallest size in the list.
        ti.Name = "G1";
        ti.TexturePath = "backgrounds/gemTexture.png";
        ti.Width = 2;
        ti.Height = 2;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //GEMS
        ti = new TextureItem();
        // GR's (0, 5, 4) is repeated by JBG.
        ti.Name = "GR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 5;
        ts.Length = 4;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //HUNTRESS
        ti = new TextureItem();
        // H holds the most states of any entry: 23 AniState keys backed by 22 TextureSet objects,
        // because climbgun and climbidlegun share one. It is 40 by 60, and its walk set is (26, 2,
        // 8).
        ti.Name = "H";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 40;
        ti.Height = 60;
        ts = new TextureSet();
        ts.StartXPos = 26;
        ts.StartYPos = 2;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.walk, ts);
        ts = new TextureSet();
        ts.StartXPos = 27;
        ts.StartYPos = 0;
        ts.Length = 8;
        // hit, fall and hitgun each get a separate set with the same (27, 0, 8). rise and
        // explodegun keep that StartXPos and StartYPos but use Lengths 5 and 7.
        ti.ActionTextures.put(AniState.hit, ts);
        ts = new TextureSet();
        ts.StartXPos = 27;
        ts.StartYPos = 0;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.fall, ts);
        ts = new TextureSet();
        ts.StartXPos = 26;
        ts.StartYPos = 1;
        ts.Length = 6;
        ti.ActionTextures.put(AniState.dead, ts);
        ts = new TextureSet();
        ts.StartXPos = 27;
        ts.StartYPos = 0;
        ts.Length = 5;
        ti.ActionTextures.put(AniState.rise, ts);
        ts = new TextureSet();
        ts.StartXPos = 28;
        ts.StartYPos = 6;
        ts.Length = 1;
        // The key recieve is written exactly as AniState names the constant; any other spelling
        // will not compile.
        ti.ActionTextures.put(AniState.recieve, ts);
        ts = new TextureSet();
        ts.StartXPos = 26;
        ts.StartYPos = 0;
        ts.Length = 24;
        // idle is set partway through this block rather than first. Its Length of 24 equals
        // sleepidle's and is the largest Length in the list.
        ti.ActionTextures.put(AniState.idle, ts);
        ts = new TextureSet();
        ts.StartXPos = 28;
        ts.StartYPos = 1;
        ts.Length = 2;
        // jump and skyfall hold identical (28, 1, 2) values, each in its own object.
        ti.ActionTextures.put(AniState.jump, ts);
        ts = new TextureSet();
        ts.StartXPos = 28;
        ts.StartYPos = 1;
        ts.Length = 2;
        ti.ActionTextures.put(AniState.skyfall, ts);
        ts = new TextureSet();
        ts.StartXPos = 26;
        ts.StartYPos = 3;
        ts.Length = 6;
        ti.ActionTextures.put(AniState.climb, ts);
        ts = new TextureSet();
        ts.StartXPos = 29;
        ts.StartYPos = 3;
        ts.Length = 1;
        // climbidle uses StartXPos 29 with Length 1, while climb starts at 26 with Length 6 on the
        // same StartYPos 3.
        ti.ActionTextures.put(AniState.climbidle, ts);
        ts = new TextureSet();
        ts.StartXPos = 26;
        ts.StartYPos = 8;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.explode, ts);
        //With Gun
        ts = new TextureSet();
        // The gun variants that follow all keep StartXPos within 26 to 28, except climbgun, which
        // uses 32.
        ts.StartXPos = 26;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idlegun, ts);
        ts = new TextureSet();
        ts.StartXPos = 26;
        ts.StartYPos = 4;
        ts.Length = 9;
        ti.ActionTextures.put(AniState.jumpgun, ts);
        ts = new TextureSet();
        ts.StartXPos = 26;
        ts.StartYPos = 5;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.walkgun, ts);
        ts = new TextureSet();
        ts.StartXPos = 27;
        ts.StartYPos = 4;
        ts.Length = 9;
        ti.ActionTextures.put(AniState.fallgun, ts);
        ts = new TextureSet();
        ts.StartXPos = 28;
        ts.StartYPos = 4;
        ts.Length = 2;
        ti.ActionTextures.put(AniState.skyfallgun, ts);
        ts = new TextureSet();
        ts.StartXPos = 27;
        ts.StartYPos = 0;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.hitgun, ts);
        ts = new TextureSet();
        ts.StartXPos = 32;
        ts.StartYPos = 3;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.climbgun, ts);
        // climbidlegun is put with the same ts as climbgun, so both keys point to one object with
        // (32, 3, 1).
        ti.ActionTextures.put(AniState.climbidlegun, ts);
        ts = new TextureSet();
        ts.StartXPos = 27;
        ts.StartYPos = 0;
        ts.Length = 7;
        ti.ActionTextures.put(AniState.explodegun, ts);
        //Sleep
        ts = new TextureSet();
        // sleepidle uses the same StartXPos and Length as idle, 26 and 24, but on StartYPos 7.
        ts.StartXPos = 26;
        ts.StartYPos = 7;
        ts.Length = 24;
        ti.ActionTextures.put(AniState.sleepidle, ts);
        ts = new TextureSet();
        // resurrect's (27, 6, 1) is shared with no other H state; recieve is at (28, 6) and
        // idlegun at (26, 6).
        ts.StartXPos = 27;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.resurrect, ts);
        texData.add(ti);


        //HUMAN TILE
        ti = new TextureItem();
        // HT is the first of three copies under the same heading, with JT and K below. All three
        // use the 256 by 16 (1, 4, 1) values.
        ti.Name = "HT";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BulletBlock
        ti = new TextureItem();
        // JB copies BRIF's (4, 6, 1).
        ti.Name = "JB";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BulletBlank
        ti = new TextureItem();
        // JBB and the next entry, JBBB, repeat BGB's (0, 15, 1) values.
        ti.Name = "JBB";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 15;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BulletBBlank
        ti = new TextureItem();
        ti.Name = "JBBB";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 15;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BulletCF
        ti = new TextureItem();
        // JBCF copies the (5, 5, 1) values of BGCAF and CF.
        ti.Name = "JBCF";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 5;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BulletFence
        ti = new TextureItem();
        // JBF copies BGMBCF's (4, 7, 1).
        ti.Name = "JBF";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BulletGround
        ti = new TextureItem();
        // JBG copies GR's (0, 5, 4) and is one of the few 64 by 64 tiles with a Length above one.
        ti.Name = "JBG";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 5;
        ts.Length = 4;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BulletStone
        ti = new TextureItem();
        // JBS's (2, 6, 1) is shared with STC, STR and WSTL.
        ti.Name = "JBS";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //JustaPile of Leaves
        ti = new TextureItem();
        // JPL copies BGL's (0, 8, 8).
        ti.Name = "JPL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 8;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //HUMAN TILE
        ti = new TextureItem();
        // JT and the next entry, K, repeat HT exactly.
        ti.Name = "JT";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //HUMAN TILE
        ti = new TextureItem();
        ti.Name = "K";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Ladder
        ti = new TextureItem();
        // L's (2, 1, 1) is used by no other entry.
        ti.Name = "L";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 1;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //LEAVES tile
        ti = new TextureItem();
        // L1 and the next entry, LA, both copy BGL's (0, 8, 8).
        ti.Name = "L1";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 8;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //LEAVES tile
        ti = new TextureItem();
        ti.Name = "LA";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 8;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);


        //Fire BALL
        ti = new TextureItem();
        // LB reads textures/lavaBallTexture.jpg, one of only two .jpg paths along with R's bridge
        // file. It is 16 by 16 with idle (17, 5, 4).
        ti.Name = "LB";
        ti.TexturePath = "textures/lavaBallTexture.jpg";
        ti.Width = 16;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 17;
        ts.StartYPos = 5;
        ts.Length = 4;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //MAGIC TILE
        ti = new TextureItem();
        // M and the next entry, MA, share idle values (10, 1, 1). M is 16 by 16, while MA, like V,
        // is 64 by 64.
        ti.Name = "M";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 16;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 10;
        ts.StartYPos = 1;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //GLACIAL MAGIC
        ti = new TextureItem();
        ti.Name = "MA";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 10;
        ts.StartYPos = 1;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //MAP Preview 1
        ti = new TextureItem();
        // MP's (6, 6, 1) is repeated by WBGRU.
        ti.Name = "MP";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 6;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Map piece Left
        ti = new TextureItem();
        // MPL and MPR both use StartXPos 0 and Length 7, on StartYPos 4 and 3 respectively; T1 and
        // WI also use Length 7.
        ti.Name = "MPL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 4;
        ts.Length = 7;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Map piece Right
        ti = new TextureItem();
        ti.Name = "MPR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 3;
        ts.Length = 7;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //MAGIC SWORD
        ti = new TextureItem();
        // MS copies BL's 128 by 64 (0, 0, 1).
        ti.Name = "MS";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 128;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Ninja
        ti = new TextureItem();
        // N is 38 by 55. idle and walk share one TextureSet object, so an edit through either key
        // affects both.
        ti.Name = "N";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 38;
        ti.Height = 55;
        ts = new TextureSet();
        ts.StartXPos = 30;
        ts.StartYPos = 10;//Row
        ts.Length = 12;
        ti.ActionTextures.put(AniState.idle, ts);
        ti.ActionTextures.put(AniState.walk, ts);
        ts = new TextureSet();
        ts.StartXPos = 30;
        ts.StartYPos = 11;//Row
        ts.Length = 18;
        // gunshoot has Length 18. hit reuses its StartXPos and StartYPos with Length 1, in a
        // separate object.
        ti.ActionTextures.put(AniState.gunshoot, ts);
        ts = new TextureSet();
        ts.StartXPos = 30;
        ts.StartYPos = 12;//Row
        ts.Length = 1;
        ti.ActionTextures.put(AniState.dead, ts);
        ts = new TextureSet();
        ts.StartXPos = 30;
        ts.StartYPos = 11;//Row
        ts.Length = 1;
        ti.ActionTextures.put(AniState.hit, ts);
        texData.add(ti);

        //PLATFORM
        ti = new TextureItem();
        // P copies BGG's (6, 5, 1).
        ti.Name = "P";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 6;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //PLATFORM FORCE FIELD
        ti = new TextureItem();
        // PF matches both FA entries at (2, 7, 1).
        ti.Name = "PF";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //PLATFORM Wooden Looking Texture
        ti = new TextureItem();
        // This is the second entry named FA, with the same values as the first. A lookup that
        // stops at the first match by Name finds the earlier one, and both give the same numbers.
        ti.Name = "FA";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //PITBULL
        ti = new TextureItem();
        // PI is 40 by 30. idle, walk, fall and skyfall are all put with one shared TextureSet, so
        // they change together. dead starts at StartXPos 2, which is idle's StartXPos 0 plus its
        // Length 2.
        ti.Name = "PI";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 40;
        ti.Height = 30;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 50;
        ts.Length = 2;
        ti.ActionTextures.put(AniState.idle, ts);
        ti.ActionTextures.put(AniState.walk, ts);
        ti.ActionTextures.put(AniState.fall, ts);
        ti.ActionTextures.put(AniState.skyfall, ts);
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 50;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.dead, ts);
        texData.add(ti);

        //PITBULL Larger
        ti = new TextureItem();
        // PIL repeats PI's size and values but builds its own TextureSet objects, so the two
        // entries can be edited separately.
        ti.Name = "PIL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 40;
        ti.Height = 30;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 50;
        ts.Length = 2;
        ti.ActionTextures.put(AniState.idle, ts);
        ti.ActionTextures.put(AniState.walk, ts);
        ti.ActionTextures.put(AniState.fall, ts);
        ti.ActionTextures.put(AniState.skyfall, ts);
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 50;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.dead, ts);
        texData.add(ti);

        //PLATFORM MAST
        ti = new TextureItem();
        // PM is another copy of the 256 by 16 (1, 4, 1) values.
        ti.Name = "PM";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //cRYSTAL BRIDGE
        ti = new TextureItem();
        // R reads tiles/bridge_xbridgeTexture.jpg at 128 by 16 with idle (0, 0, 1).
        ti.Name = "R";
        ti.TexturePath = "tiles/bridge_xbridgeTexture.jpg";
        ti.Width = 128;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);


        //Spinning Stars and Special effects
        ti = new TextureItem();
        // S copies BL's 128 by 64 (0, 0, 1).
        ti.Name = "S";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 128;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //SAND GROUND
        ti = new TextureItem();
        // SA is another 256 by 16 (1, 4, 1) copy.
        ti.Name = "SA";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Steel Door
        ti = new TextureItem();
        // SD copies BL's values.
        ti.Name = "SD";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 128;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //SmokeMeter
        ti = new TextureItem();
        // SM uses (0, 0, 1) at 64 by 64, like B1 and B1B.
        ti.Name = "SM";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Sprite Loading
        ti = new TextureItem();
        // SPL and the SPR, SSA, SSO and SSOL entries below all repeat the 256 by 16 (1, 4, 1)
        // values.
        ti.Name = "SPL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //SPAWN RANGE
        ti = new TextureItem();
        ti.Name = "SPR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //SAND Sand Ambient animation
        ti = new TextureItem();
        ti.Name = "SSA";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Sand Stone Loading
        ti = new TextureItem();
        // SSL and SSR further down are both 128 by 64 copies of BL's values.
        ti.Name = "SSL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 128;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //SAND Sand Spiral
        ti = new TextureItem();
        ti.Name = "SSO";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //SAND Sand Spiral
        ti = new TextureItem();
        ti.Name = "SSOL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Sand Stone Spikes
        ti = new TextureItem();
        ti.Name = "SSR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 128;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Sand Stone Tile (Corner)
        ti = new TextureItem();
        // STC and STR hold the same (2, 6, 1) values, while STL between them uses (3, 6, 1).
        ti.Name = "STC";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Sand Stone Tile (Left)
        ti = new TextureItem();
        ti.Name = "STL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Sand Stone Tile (Right)
        ti = new TextureItem();
        ti.Name = "STR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //A Tile
        ti = new TextureItem();
        // T1's (0, 2, 7) is used by no other entry.
        ti.Name = "T1";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 2;
        ts.Length = 7;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //TELEPORT
        ti = new TextureItem();
        // TS and the TSL and TSR entries below are three identical 256 by 16 (1, 4, 1) entries.
        ti.Name = "TS";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //TELEPORT LEFT
        ti = new TextureItem();
        ti.Name = "TSL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        ti = new TextureItem();
        ti.Name = "TSR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 16;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 4;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //VERTEX C1
        ti = new TextureItem();
        // C1's (1, 11, 6) appears in no other entry.
        ti.Name = "C1";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 11;
        ts.Length = 6;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //VERTEX
        ti = new TextureItem();
        // V copies MA's 64 by 64 (10, 1, 1).
        ti.Name = "V";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 10;
        ts.StartYPos = 1;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Crystal Waves
        ti = new TextureItem();
        // W and the next entry, WF, are identical (0, 9, 8) entries, matching BGW and WBG.
        ti.Name = "W";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 9;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Transparent Crystals Waves
        ti = new TextureItem();
        ti.Name = "WF";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 9;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Warrior of Chaos
        ti = new TextureItem();
        // W1 to W4 cover every pairing of StartXPos 0 and 1 with StartYPos 6 and 7: W1 (0, 6), W2
        // (1, 6), W3 (0, 7) and W4 (1, 7). W2 shares its values with WSTR, and W4 shares them with
        // D.
        ti.Name = "W1";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Warrior of Light
        ti = new TextureItem();
        ti.Name = "W2";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Warrior of Time
        ti = new TextureItem();
        ti.Name = "W3";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Warrior of Destiny
        ti = new TextureItem();
        ti.Name = "W4";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 7;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //LAYER B
        ti = new TextureItem();
        // WB copies BRIF's (4, 6, 1).
        ti.Name = "WB";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS
        ti = new TextureItem();
        // WBG copies BGW's (0, 9, 8).
        ti.Name = "WBG";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 9;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS
        ti = new TextureItem();
        // WBB copies BGB's (0, 15, 1).
        ti.Name = "WBB";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 15;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //LAYER C
        ti = new TextureItem();
        // WC copies the (5, 5, 1) values.
        ti.Name = "WC";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 5;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS
        ti = new TextureItem();
        // WGR copies B's (4, 5, 1).
        ti.Name = "WGR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 4;
        ts.StartYPos = 5;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //BACKGROUNDS FOR WATER STATIONS AND WATER ROOMS
        ti = new TextureItem();
        // WBGRU matches MP's (6, 6, 1).
        ti.Name = "WBGRU";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 6;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Another Layer with a water logo behind the score
        ti = new TextureItem();
        // WBWD and the next entry, WPW, hold identical (9, 6, 1) values at 64 by 64.
        ti.Name = "WBWD";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 9;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Another Layer with a water logo behind the score Texture with a strip SHOULD ONLY BE USED WITH THE NEON RED BACKGROUND
        ti = new TextureItem();
        ti.Name = "WPW";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 9;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        // WI has no heading, and its (3, 0, 7) is used by no other entry.
        ti = new TextureItem();
        ti.Name = "WI";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 0;
        ts.Length = 7;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //First Word Tile
        ti = new TextureItem();
        // WIN1 to WIN8 alternate StartXPos 1 and 2 while StartYPos rises from 12 to 15, two
        // entries per StartYPos: WIN1 (1, 12), WIN2 (2, 12), and so on up to WIN8 (2, 15).
        ti.Name = "WIN1";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 12;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Second Word Tile
        ti = new TextureItem();
        ti.Name = "WIN2";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 12;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Third Word Tile
        ti = new TextureItem();
        ti.Name = "WIN3";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 13;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Four Word Tile
        ti = new TextureItem();
        ti.Name = "WIN4";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 13;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Fifth Word Tile
        ti = new TextureItem();
        ti.Name = "WIN5";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 14;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Six Word Tile
        ti = new TextureItem();
        ti.Name = "WIN6";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 14;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Seven Word Tile
        ti = new TextureItem();
        ti.Name = "WIN7";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 15;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Eight Word Tile
        ti = new TextureItem();
        ti.Name = "WIN8";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 15;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Stone Spike # 2 (HAS BOTTOM SOLID BORDER) (Corner)
        ti = new TextureItem();
        // WSTC is the only entry with StartYPos 16. WSTL and WSTR below reuse (2, 6) and (1, 6),
        // values that also appear elsewhere in the list.
        ti.Name = "WSTC";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 16;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Stone Spike # 2 (HAS SOLID INNER BORDER TOWARDS CENTER) (Left)
        ti = new TextureItem();
        ti.Name = "WSTL";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Stone Spike # 2 (HAS SOLID INNER BORDER TOWARDS CENTER)
        ti = new TextureItem();
        ti.Name = "WSTR";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 6;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //TAP Letters
        ti = new TextureItem();
        // TAP1 to TAP4 keep StartXPos 0 and step StartYPos from 10 to 13, one value per entry.
        ti.Name = "TAP1";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 10;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //TAP Letters
        ti = new TextureItem();
        ti.Name = "TAP2";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 11;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //TAP Letters
        ti = new TextureItem();
        ti.Name = "TAP3";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 12;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //TAP Letters
        ti = new TextureItem();
        ti.Name = "TAP4";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 13;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Test Block
        ti = new TextureItem();
        // TEST reads tiles/testBlock.png with idle (0, 0, 1) at 64 by 64.
        ti.TexturePath = "tiles/testBlock.png";
        ti.Name = "TEST";
        ti.Width = 64;
        ti.Height = 64;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //DUST
        ti = new TextureItem();
        // DUST is 40 by 60 like H, with idle (0, 19, 5). FG's sets share StartYPos 19 but differ
        // in size and Length.
        ti.Name = "DUST";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 40;
        ti.Height = 60;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 19;
        ts.Length = 5;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //RocksBlock
        ti = new TextureItem();
        // RB is 256 by 256, the largest size in the list, with idle (0, 7, 8).
        ti.Name = "RB";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 256;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 7;
        ts.Length = 8;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //Next Level Blank Block
        ti = new TextureItem();
        // BNB is 128 by 128, and its idle set pairs (0, 0) with a Length of 12.
        ti.Name = "BNB";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 128;
        ti.Height = 128;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 0;
        ts.Length = 12;
        ti.ActionTextures.put(AniState.idle, ts);
        texData.add(ti);

        //points And Key to DOor score
        ti = new TextureItem();
        // POINTS defines no idle key. Its four sets sit under fifty, hundred, twohundred and key,
        // stepping StartXPos from 0 to 3 on StartYPos 50 with Length 1 each.
        ti.Name = "POINTS";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 64;
        ti.Height = 32;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 50;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.fifty, ts);
        ts = new TextureSet();
        ts.StartXPos = 1;
        ts.StartYPos = 50;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.hundred, ts);
        ts = new TextureSet();
        ts.StartXPos = 2;
        ts.StartYPos = 50;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.twohundred, ts);
        ts = new TextureSet();
        ts.StartXPos = 3;
        ts.StartYPos = 50;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.key, ts);
        texData.add(ti);

        //Textures GuiElement HEALTH TEXT
        ti = new TextureItem();
        // HEALTHTEXT is the last entry and also has no idle key; its single set is under
        // healthtext at (0, 51, 1), 256 by 32. Any block added after this one lands after it in
        // texData.
        ti.Name = "HEALTHTEXT";
        ti.TexturePath = "textures/mainTexture.png";
        ti.Width = 256;
        ti.Height = 32;
        ts = new TextureSet();
        ts.StartXPos = 0;
        ts.StartYPos = 51;
        ts.Length = 1;
        ti.ActionTextures.put(AniState.healthtext, ts);
        texData.add(ti);
    }
}
