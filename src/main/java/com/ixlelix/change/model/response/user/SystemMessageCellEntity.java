/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.ixlelix.change.model.response.user;

public class SystemMessageCellEntity {
}
