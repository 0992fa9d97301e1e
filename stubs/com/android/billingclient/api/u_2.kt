// Plain stand-in for Amplitude's identity store (R8 put it under this renamed name), over its storage.
package com.android.billingclient.api

class u_2(val storage: storage.IdentityStorage)
