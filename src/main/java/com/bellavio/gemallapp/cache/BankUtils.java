/*
 * Turns values into RSA-encrypted hex text, checks phone-number strings and maps short bank codes
 * to a BankInfo. encryptToHex passes the public-key ciphertext from RSACoder to bytesToHex, which
 * writes each byte as two lowercase hex digits. The other two methods stand alone, and none of the
 * methods touches shared state. getBankInfo builds a fresh BankInfo on every call, so a caller may
 * change the result without affecting later lookups.
 */
package com.bellavio.gemallapp.cache;

import com.bellavio.gemallapp.bean.BankInfo;
import com.bellavio.gemallapp.data.util.RSACoder;

import java.util.Random;
import java.util.regex.Pattern;

public class BankUtils{

	private static Random random = null;
	private static char[] charTable = null;
	/*
	 * 加密后转为十六进制字符串
	 */
	public static String encryptToHex(final String value){
		byte[] enBytes = null;
		try {
			// Failures are rethrown with their cause, so a null enBytes never
			// reaches bytesToHex.
			enBytes = RSACoder.encryptByPublicKey(RSACoder.Public_Key,value);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return bytesToHex(enBytes);
	}

	//字节转十六进制
	public static String bytesToHex(byte[] bytes){
		StringBuilder sb = new StringBuilder("");
		for (int i = 0; i < bytes.length; i++) {
			int num = bytes[i]&0xff;//0xFF为byte转int不失真的十六进制标志
			String sNum = Integer.toHexString(num);
			if (sNum.length()==1) sNum = "0"+sNum;//默认都是两位字符，当只有一位时，前面补一个0
			sb.append(sNum);
		}
		return sb.toString();
	}
	/**
	 * Pattern.matches requires the whole string to match, and alternation binds loosest, so the
	 * optional "+digits" prefix belongs only to the 852 branch. "85212345678" (852 plus eight
	 * digits) and "13812345678" (1, then 3, 4, 5, 7 or 8, then nine digits) pass. "12345678901"
	 * fails because its second digit is 2, and "+8613812345678" fails because no prefix is
	 * accepted before the 1 branch.
	 */
	public static boolean isPhoneNumber(String string) {
		if (Pattern.matches("(\\+\\d+)?(852\\d{8}$)|(1[34578]\\d{9}$)", string)) {
			return true;
		}
		return false;
	}
	/**
	 * Compares the code against each known code in turn by exact, case-sensitive equality, and
	 * fills the logo value and the Chinese bank name from the first match. Calling equals on the
	 * literal keeps a null code from throwing. A null code, a lowercase code such as "icbc" and
	 * any unknown code all fall through without a match.
	 */
	public static BankInfo getBankInfo(String code){
		BankInfo bankInfo = new BankInfo();
		if ("ICBC".equals(code)) {
			bankInfo.setBankLogo(2130837527);
			bankInfo.setBankName("工商银行");
		}else if ("CCB".equals(code)) {
			bankInfo.setBankLogo(2130837514);
			bankInfo.setBankName("建设银行");
		} else if("ABC".equals(code)){
			bankInfo.setBankLogo(2130837508);
			bankInfo.setBankName("农业银行");
		}
		else if ("BOC".equals(code)) {
			bankInfo.setBankLogo(2130837512);
			bankInfo.setBankName("中国银行");
		} else if ("PSBC".equals(code)) {
			bankInfo.setBankLogo(2130837529);
			bankInfo.setBankName("邮储银行");
		} else if("CITIC".equals(code)){
			bankInfo.setBankLogo(2130837519);
			bankInfo.setBankName("中信银行");
		}else if("CEB".equals(code)){
			bankInfo.setBankLogo(2130837517);
			bankInfo.setBankName("光大银行");
		}else if("HXB".equals(code)){
			bankInfo.setBankLogo(2130837526);
			bankInfo.setBankName("华夏银行");
		}else if("CMBC".equals(code)){
			bankInfo.setBankLogo(2130837521);
			bankInfo.setBankName("民生银行");
		}else if("CMB".equals(code)){
			bankInfo.setBankLogo(2130837520);
			bankInfo.setBankName("招商银行");
		}else if("SHB".equals(code)){
			bankInfo.setBankLogo(2130837531);
			bankInfo.setBankName("上海银行");
		}else if("BJB".equals(code)){
			bankInfo.setBankLogo(2130837511);
			bankInfo.setBankName("北京银行");
		}else if("BEA".equals(code)){
			bankInfo.setBankLogo(2130837510);
			bankInfo.setBankName("东亚银行");
		}else if("CIB".equals(code)){
			bankInfo.setBankLogo(2130837518);
			bankInfo.setBankName("兴业银行");
		}else if("NBB".equals(code)){
			// From here on, many codes share the logo value 2130837805, so those banks differ only
			// by name.
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("宁波银行");
		}else if("SPDB".equals(code)){
			bankInfo.setBankLogo(2130837533);
			bankInfo.setBankName("浦发银行");
		}else if("GDB".equals(code)){
			bankInfo.setBankLogo(2130837525);
			bankInfo.setBankName("广发银行");
		}else if("SPAB".equals(code)){
			bankInfo.setBankLogo(2130837532);
			bankInfo.setBankName("平安银行");
		}else if("BSB".equals(code)){
			bankInfo.setBankLogo(2130837513);
			bankInfo.setBankName("包商银行");
		}else if("CSCB".equals(code)){
			bankInfo.setBankLogo(2130837523);
			bankInfo.setBankName("长沙银行");
		}else if("CDB".equals(code)){
			bankInfo.setBankLogo(2130837515);
			bankInfo.setBankName("承德银行");
		}else if("CDRCB".equals(code)){
			bankInfo.setBankLogo(2130837516);
			bankInfo.setBankName("成都农商银行");
		}else if("CRCB".equals(code)){
			bankInfo.setBankLogo(2130837522);
			bankInfo.setBankName("重庆农村商业银行");
		}else if("CQB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("重庆银行");
		}else if("DLB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("大连银行");
		}else if("DYCCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("东营市商业银行");
		}else if("ORBANK".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("鄂尔多斯银行");
		}else if("FJNXB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("福建省农村信用社");
		}else if("GYB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("贵阳银行");
		}else if("GCB".equals(code)){
			bankInfo.setBankLogo(2130837524);
			bankInfo.setBankName("广州银行");
		}else if("GRCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("广州农村商业银行");
		}else if("HEBB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("哈尔滨银行");
		}else if("HNNXB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("湖南省农村信用社");
		}else if("HSB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("徽商银行");
		}else if("BHB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("河北银行");
		}else if("HZCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("杭州银行");
		}else if("BOJZ".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("锦州银行");
		}else if("CSRCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("江苏常熟农村商业银行");
		}else if("JSB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("江苏银行");
		}else if("JRCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("江阴农村商业银行");
		}else if("JJCCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("九江银行");
		}else if("LZB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("兰州银行");
		}else if("DAQINGB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("龙江银行");
		}else if("QHB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("青海银行");
		}else if("SHRCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("上海农商银行");
		}else if("SRB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("上饶银行");
		}else if("SDEB".equals(code)){
			bankInfo.setBankLogo(2130837530);
			bankInfo.setBankName("顺德农村商业银行");
		}else if("TZCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("台州银行");
		}else if("WHSHB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("威海市商业银行");
		}else if("WFCCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("潍坊银行");
		}else if("WZCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("温州银行");
		}else if("URMQCCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("乌鲁木齐商业银行");
		}else if("WRCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("无锡农村商业银行");
		}else if("YCCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("宜昌市商业银行");
		}else if("YZB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("鄞州银行");
		}else if("CZCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("浙江稠州商业银行");
		}else if("ZJTLCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("浙江泰隆商业银行");
		}else if("MTBANK".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("浙江民泰商业银行");
		}else if("NJCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("南京银行");
		}else if("NCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("南昌银行");
		}else if("QLBANK".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("齐鲁银行");
		}else if("YDRCB".equals(code)){
			bankInfo.setBankLogo(2130837805);
			bankInfo.setBankName("尧都农村商业银行");
		}
		// The result is never null: an unmatched code returns the new instance with no setter
		// called, so callers must inspect its fields to detect an unknown code.
		return bankInfo;
	}
}
