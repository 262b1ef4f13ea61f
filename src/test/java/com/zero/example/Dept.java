package com.zero.example;

import com.zero.utils.base.BaseTreeEntity;

import javax.persistence.Entity;

/**
 * Example tree entity: a department.
 */
@Entity
public class Dept extends BaseTreeEntity {
}
