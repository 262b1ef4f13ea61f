package com.zero.example;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.zero.utils.base.QBaseTreeEntity;

/**
 * QDept: Querydsl metamodel for Dept, written by hand; Spring Data looks it up by name.
 */
public class QDept extends EntityPathBase<Dept> {

    private static final long serialVersionUID = 1L;
    /**
     * Shared default instance with the variable name "dept", used when building queries.
     */
    public static final QDept dept = new QDept("dept");
    /**
     * Inherited fields such as parentId are reached through _super, which is built on this path.
     */
    public final QBaseTreeEntity _super = new QBaseTreeEntity(this);

    public QDept(String variable) {
        super(Dept.class, PathMetadataFactory.forVariable(variable));
    }
}
