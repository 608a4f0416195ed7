/*
 * Adds nothing to CommResponse, so it carries only the public code and msg fields.
 */
package com.briterio.easyboss.model.response;

public class ModifyPwdResponse extends CommResponse{
}
