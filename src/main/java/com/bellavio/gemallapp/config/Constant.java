/*
 * Fixed HTTP settings: the User-Agent text, the disk cache folder name, and the disk and memory
 * cache sizes in bytes.
 */
package com.bellavio.gemallapp.config;

public class Constant {
	/**
	 * User-Agent
	 */
	public static final String USER_AGENT = "netroid.cn";
	
	/**
	 * 硬盘缓存目录名称
	 */
	public static final String HTTP_DISK_CACHE_DIR_NAME = "gemallapp";
	public static final int HTTP_DISK_CACHE_SIZE = 50 * 1024 * 1024; // 50MB
	public static final int HTTP_MEMORY_CACHE_SIZE = 2 * 1024 * 1024; // 2MB
	
}
