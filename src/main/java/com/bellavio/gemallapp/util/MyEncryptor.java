/*
 * Encryption hook: for the RSA type with a public key the string goes through
 * StringUtils.EncryptRSA, and for every other combination the input comes back unchanged.
 */
package com.bellavio.gemallapp.util;

import com.g.seed.web.EKeyType;
import com.g.seed.web.EncryptType;
import com.g.seed.web.IEncryptor;
import com.bellavio.gemallapp.data.util.StringUtils;

public class MyEncryptor implements IEncryptor{

    @Override
    public String exe (String string, EncryptType encryptType, EKeyType ekeyType) {
        if(encryptType == EncryptType.RSA && ekeyType == EKeyType.PublicKey) {
            return StringUtils.EncryptRSA(string);
        }else {
            return string;
        }
    }
}
