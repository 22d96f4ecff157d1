/*
 * Passes content to BankUtils.encryptToHex only for RSA with a public key; every other combination
 * of type and key returns the content unchanged.
 */
package com.bellavio.gemallapp.crypto;

import com.g.seed.web.EKeyType;
import com.g.seed.web.EncryptType;
import com.g.seed.web.IEncryptor;
import com.bellavio.gemallapp.cache.BankUtils;

public class RsaEncryptor implements IEncryptor {
    @Override
    public String exe(String content, EncryptType encryptType, EKeyType keyType) {
        if (encryptType == EncryptType.RSA && keyType == EKeyType.PublicKey) {
            return BankUtils.encryptToHex(content);
        }

        return content;
    }
}
