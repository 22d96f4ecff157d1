package com.bellavio.gemallapp.config.environmental;

public interface IEnvironmental {
    /**
	 * 获取与后台交互时加密的RSA密钥
	 * @return 与后台交互时加密的RSA密钥
	 */
	String getRSAPublicKey();
	
	/**
	 * 获取后台URL
	 * @return 后台URL
	 */
	String getHostURL();

	/** The travel backend's URL; environments without one give the main host. */
	default String getShangLvHostURL() {
		return getHostURL();
	}
}
