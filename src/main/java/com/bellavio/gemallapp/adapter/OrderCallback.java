/*
 * Declares a public interface with no members.
 */
package com.bellavio.gemallapp.adapter;

public interface OrderCallback{
}
