// Stand-in for Firebase KTX's Firebase entry object.
package com.google.firebase.ktx

object Firebase
