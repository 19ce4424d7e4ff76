/*
 * Receives the outcome reported when a platform video finishes playing.
 */
package com.quaroro.mysticmayhemgdxv4;

public interface VideoCompleteCallback
{
	public void  SetVideoResult(boolean Result);
}
