package com.evlaza.model.user_info.types;

public class UserRequest {
}
