// Plain stand-in for Firebase Auth's reCAPTCHA call wrapper step under its renamed name.
package app.screens2

interface j_2 {
    fun q(recaptchaToken: String?): Any?
}
