/*
 * Lets the tween engine read and write a sprite's alpha: getValues reports one value for type 1,
 * and setValues writes the first value back as alpha.
 */
package com.quaroro.mysticmayhemgdxv4.tweenanimations;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Tweens a sprite's alpha as type 1, the only type the screens use.
 */
public class SpriteTween implements TweenAccessor<Sprite> {

	@Override
	public int getValues(Sprite target, int tweenType, float[] returnValues) {
		switch (tweenType) {
			case 1:
				returnValues[0] = target.getColor().a;
				return 1;
			// Any other type reports zero values, and setValues ignores it.
			default:
				return 0;
		}
	}

	@Override
	public void setValues(Sprite target, int tweenType, float[] newValues) {
		switch (tweenType) {
			case 1:
				target.setAlpha(newValues[0]);
				break;
		}
	}
}
