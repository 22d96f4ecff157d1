package com.bellavio.gemallapp.activity;

/**
 * Reply type of the requests whose data the screens do not read (send code, set pay password,
 * refund).
 */
class ResultSimplePO {
}
