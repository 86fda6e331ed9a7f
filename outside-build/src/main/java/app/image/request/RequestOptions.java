/*
 * Final subclass of BaseRequestOptions that has no members and uses itself as the type argument.
 */
package app.image.request;

public final class RequestOptions extends BaseRequestOptions<RequestOptions> {

}
