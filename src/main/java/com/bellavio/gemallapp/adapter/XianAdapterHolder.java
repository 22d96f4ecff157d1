/*
 * Holds only a reference to the XianAdapter passed in and has no view fields.
 */
package com.bellavio.gemallapp.adapter;

public class XianAdapterHolder
{
	final XianAdapter adapter;
	
  public XianAdapterHolder(XianAdapter adapter) {
  	this.adapter = adapter;
  }
	
}
