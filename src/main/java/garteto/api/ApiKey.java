/*
 * Generic key type, parameterized by API options, with no fields or behavior.
 */
package garteto.api;

public class ApiKey<O extends Api.ApiOptions> {
}
