/*
 * Static helpers for strings: RSA encryption to hex text, XML entity decoding, regex checks for ID
 * numbers, phone numbers and web addresses, phone masking, lenient int parsing, bank-code lookup,
 * file-name extraction and random strings. The methods share no state except the lazily built
 * random generator and character table used by randomString. EncryptRSA is the one method that
 * calls another here: it hands the cipher bytes to ToHexStr.
 */
package com.bellavio.gemallapp.data.util;

import android.text.TextUtils;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.BankInfo;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	//RSA加密数据
	public static String EncryptRSA(String encryptStr) {
		byte[] CypherTextBArray = null;
		try {
			// Any failure from the encryption step is rethrown as an unchecked RuntimeException,
			// so callers get a hex string or an exception, never null.
			CypherTextBArray = RSACoder.encryptByPublicKey(
					RSACoder.Public_Key, encryptStr);

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return ToHexStr(CypherTextBArray);
	}

	public static String ToHexStr(byte[] bs) {
		String stmp = "";
		StringBuilder sb = new StringBuilder("");
		for (int n = 0; n < bs.length; n++) {
			// Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes "ff" rather
			// than a negative value's hex.
			stmp = Integer.toHexString(bs[n] & 0xFF);
			// Single-digit results are left-padded, e.g. byte 10 gives "a" and is written "0a", so
			// the output is always two lowercase hex characters per input byte.
			sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
		}
		String hex = sb.toString();
		return hex;
	}

	/**
	 * 解码字符串
	 * 
	 * @param s
	 * @return
	 */
	public static String XmlDecode(String s) {
		// "&amp;" is replaced last so that "&amp;lt;" decodes once to "&lt;" and not on to "<".
		// replaceAll takes a regex, but these entity patterns hold no regex metacharacters.
		String out = s.replaceAll("&gt;", ">").replaceAll("&lt;", "<")
				.replaceAll("&apos;", "'").replaceAll("&quot;", "\"")
				.replaceAll("&amp;", "&");
		return out;
	}

	/**
	 * gaiNumber验证
	 */
	public static boolean checkGW(String gwNumber) {
		// Pattern.matches must cover the whole input, so exactly two letters, each G or W, then
		// eight digits are accepted, e.g. "GW12345678" or "GG12345678".
		String regex = "^[GW]{2}[0-9]{8}";
		return Pattern.matches(regex, gwNumber);
	}

	/**
	 * 手机号验证
	 */
	public static boolean checkMobile(String mobile) {
		// Either an optional "+digits" prefix followed by 852 and eight digits, or 1, one of
		// 3/4/5/7/8, and nine more digits; e.g. "13812345678" (11 digits) passes the second
		// branch.
		String regex = "(\\+\\d+)?(852\\d{8}$)|(1[34578]\\d{9}$)";
		return Pattern.matches(regex, mobile);
	}

	/**
	 * 用*替换手机号码中间四位数字
	 * 
	 * @param phoneNum
	 * @return
	 */
	public static String replaceMobileNum(String phoneNum) {
		String regex = "(\\d{3})\\d{4}(\\d{4})";
		// Masks every run of three, four and four digits, e.g. "13812345678" becomes
		// "138****5678".
		return Pattern.compile(regex).matcher(phoneNum).replaceAll("$1****$2");
	}

	public static int toInt(Object obj) {
		int i = 0;
		// A null argument leaves the default 0.
		if (obj != null)
			try {
				i = Integer.parseInt(obj.toString());
			} catch (Exception e) {
				// The fallback parses the same text again and yields 0 when that also fails, so
				// "12a" or "3.5" give 0.
				i = toInt(obj.toString(), 0);
			}
		return i;
	}

	private static int toInt(String str, int defValue) {
		try {
			return Integer.parseInt(str);
		} catch (Exception e) {
		}
		return defValue;
	}

	/**
	 * 匹配网址的正则表达式
	 * 
	 * @param uri
	 * @return
	 */
	public static boolean matchWebsite(String uri) {
		boolean isMatch = false;
		// TextUtils.isEmpty also covers null, so null and "" return false without running the
		// regex.
		if (!TextUtils.isEmpty(uri)) {
			String regex = "(http://|ftp://|https://|www){0,1}[^\u4e00-\u9fa5\\s]*?\\.(com|net|cn|me|tw|fr)[^\u4e00-\u9fa5\\s]*";
			Pattern p = Pattern.compile(regex);
			Matcher matcher = p.matcher(uri);
			isMatch = matcher.matches();
		}
		return isMatch;
	}

	/**
	 * 验证一个字符串中是否包含空格
	 * 
	 * @param s 待校验字符串
	 * @return 如果包含空格,返回true,否则为false
	 */
	public static boolean isContainSpace(String s) {
		boolean isSpace = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Character.isSpace is true only for space, tab, newline, form feed and carriage
			// return; the loop returns on the first hit.
			if (Character.isSpace(c)) {
				isSpace = true;
				return isSpace;
			}
		}
		return isSpace;

	}

	/**
	 * Maps a bank code to a logo drawable and a display name by exact, case-sensitive comparison.
	 * Many codes share the R.drawable.up logo; a null or unknown code returns a BankInfo with
	 * neither field set.
	 */
	public static BankInfo paserBankCode(String code) {
		BankInfo bankInfo = new BankInfo();
		if ("ICBC".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_icbc);
			bankInfo.setBankName("工商银行");
		} else if ("CCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_ccb);
			bankInfo.setBankName("建设银行");
		} else if ("ABC".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_abc);
			bankInfo.setBankName("农业银行");
		} else if ("BOC".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_boc);
			bankInfo.setBankName("中国银行");
		} else if ("PSBC".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_psbc);
			bankInfo.setBankName("邮储银行");
		} else if ("CITIC".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_citic);
			bankInfo.setBankName("中信银行");
		} else if ("CEB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_ceb);
			bankInfo.setBankName("光大银行");
		} else if ("HXB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_hxb);
			bankInfo.setBankName("华夏银行");
		} else if ("CMBC".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_cmbc);
			bankInfo.setBankName("民生银行");
		} else if ("CMB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_cmb);
			bankInfo.setBankName("招商银行");
		} else if ("SHB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_shb);
			bankInfo.setBankName("上海银行");
		} else if ("BJB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_bjb);
			bankInfo.setBankName("北京银行");
		} else if ("BEA".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_bea);
			bankInfo.setBankName("东亚银行");
		} else if ("CIB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_cib);
			bankInfo.setBankName("兴业银行");
		} else if ("NBB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("宁波银行");
		} else if ("SPDB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_spdb);
			bankInfo.setBankName("浦发银行");
		} else if ("GDB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_gdb);
			bankInfo.setBankName("广发银行");
		} else if ("SPAB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_spab);
			bankInfo.setBankName("平安银行");
		} else if ("BSB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_bsb);
			bankInfo.setBankName("包商银行");
		} else if ("CSCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_cscb);
			bankInfo.setBankName("长沙银行");
		} else if ("CDB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_cdb);
			bankInfo.setBankName("承德银行");
		} else if ("CDRCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_cdrcb);
			bankInfo.setBankName("成都农商银行");
		} else if ("CRCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_crcb);
			bankInfo.setBankName("重庆农村商业银行");
		} else if ("CQB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("重庆银行");
		} else if ("DLB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("大连银行");
		} else if ("DYCCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("东营市商业银行");
		} else if ("ORBANK".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("鄂尔多斯银行");
		} else if ("FJNXB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("福建省农村信用社");
		} else if ("GYB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("贵阳银行");
		} else if ("GCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_gcb);
			bankInfo.setBankName("广州银行");
		} else if ("GRCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("广州农村商业银行");
		} else if ("HEBB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("哈尔滨银行");
		} else if ("HNNXB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("湖南省农村信用社");
		} else if ("HSB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("徽商银行");
		} else if ("BHB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("河北银行");
		} else if ("HZCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("杭州银行");
		} else if ("BOJZ".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("锦州银行");
		} else if ("CSRCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("江苏常熟农村商业银行");
		} else if ("JSB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("江苏银行");
		} else if ("JRCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("江阴农村商业银行");
		} else if ("JJCCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("九江银行");
		} else if ("LZB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("兰州银行");
		} else if ("DAQINGB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("龙江银行");
		} else if ("QHB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("青海银行");
		} else if ("SHRCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("上海农商银行");
		} else if ("SRB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("上饶银行");
		} else if ("SDEB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.bank_ico_sdeb);
			bankInfo.setBankName("顺德农村商业银行");
		} else if ("TZCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("台州银行");
		} else if ("WHSHB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("威海市商业银行");
		} else if ("WFCCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("潍坊银行");
		} else if ("WZCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("温州银行");
		} else if ("URMQCCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("乌鲁木齐商业银行");
		} else if ("WRCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("无锡农村商业银行");
		} else if ("YCCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("宜昌市商业银行");
		} else if ("YZB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("鄞州银行");
		} else if ("CZCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("浙江稠州商业银行");
		} else if ("ZJTLCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("浙江泰隆商业银行");
		} else if ("MTBANK".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("浙江民泰商业银行");
		} else if ("NJCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("南京银行");
		} else if ("NCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("南昌银行");
		} else if ("QLBANK".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("齐鲁银行");
		} else if ("YDRCB".equals(code)) {
			bankInfo.setBankLogo(R.drawable.up);
			bankInfo.setBankName("尧都农村商业银行");
		}
		return bankInfo;
	}

	/**
	 * 根据图片地址获取尾部名
	 * 
	 * @param imgUrl
	 * @return
	 */
	public static String getAppUrlName(String imgUrl) {

		String appUrlName = "";
		if (!"".equals(imgUrl)) {
			// With no "/" the start index is -1, so the substring begins at 0.
			int appUrlStart = imgUrl.toString().lastIndexOf("/");
			int appUrlEnd = imgUrl.toString().lastIndexOf(".");
			// A dot at or before the last slash (or no dot at all) belongs to an earlier path
			// part, so the name runs to the end, e.g. "a/b.c/file" gives "file" while "h/a/b.png"
			// gives "b".
			if (appUrlEnd <= appUrlStart) {
				appUrlEnd = imgUrl.length();
			}
			appUrlName = imgUrl.substring(appUrlStart + 1, appUrlEnd);
		}
		return appUrlName;
	}

	/**
	 * Shared by every randomString call and created on the first one.
	 */
	private static Random randGen = null;
	private static char[] numbersAndLetters = null;

	public static final String randomString(int length) {
		if (length < 1) {
			// A length below 1 yields null, not an empty string.
			return null;
		}
		if (randGen == null) {
			randGen = new Random();
			// The table holds 72 characters: digits appear twice, once with each letter case.
			numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz"
					+ "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();
		}
		char[] randBuffer = new char[length];
		for (int i = 0; i < randBuffer.length; i++) {
			// nextInt(71) draws an index from 0 to 70 into the 72-entry table.
			randBuffer[i] = numbersAndLetters[randGen.nextInt(71)];
		}
		return new String(randBuffer);
	}

}
