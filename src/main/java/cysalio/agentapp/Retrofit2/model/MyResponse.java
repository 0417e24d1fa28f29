/*
 * Declares an empty class with no fields or methods.
 */
package cysalio.agentapp.Retrofit2.model;

public class MyResponse {
}
