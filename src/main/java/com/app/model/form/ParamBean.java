package com.app.model.form;

import java.io.Serializable;

/**
 * Navigation parameter: travels between pages as the Serializable extra "param".
 */
public class ParamBean implements Serializable {

	private static final long serialVersionUID = 1L;

}
