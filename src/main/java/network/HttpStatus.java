/*
 * Named HTTP status outcomes, each declared with its numeric status code.
 */
package network;

public enum HttpStatus {
    SUCCESS(200),
    BAD_REQUEST(400),
    TIMEOUT(408),
    PAYLOAD_TOO_LARGE(413),
    TOO_MANY_REQUESTS(429),
    FAILED(500);

    HttpStatus(int code) {
    }
}
