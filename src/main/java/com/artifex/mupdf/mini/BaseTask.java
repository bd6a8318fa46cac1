/*
 * Abstract Runnable base; subclasses must supply both run() and execute().
 */
package com.artifex.mupdf.mini;

public abstract class BaseTask implements Runnable
{

	public abstract void execute();
}
