package com.example.yuwentianxia.data;

/**
 * An answer whose content is not used: the request is sent for its effect only.
 */
public class NullModel {
}
